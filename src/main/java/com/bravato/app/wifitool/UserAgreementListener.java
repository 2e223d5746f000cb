/*
 * A PrivacyAgreeListener built from the splash activity and a settings store, with nothing added.
 */
package com.bravato.app.wifitool;

import com.bravato.app.wifitool.activity.SplashActivity;

public class UserAgreementListener extends PrivacyAgreeListener {

    public UserAgreementListener(SplashActivity activity, SettingsStore store) {
        super(activity, store);
    }
}
