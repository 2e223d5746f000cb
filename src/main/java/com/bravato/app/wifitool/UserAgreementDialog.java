/*
 * A PrivacyDialog whose user-agreement listener is registered through the inherited
 * setPrivacyListener.
 */
package com.bravato.app.wifitool;

import android.content.Context;

public class UserAgreementDialog extends PrivacyDialog {

    public UserAgreementDialog(Context context) {
        super(context);
    }

    public void setUserAgreementListener(UserAgreementListener listener) {
        setPrivacyListener(listener);
    }
}
