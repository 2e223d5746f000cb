/*
 * Holds the splash activity that gets closed or moved on, and the settings store that records the
 * answer.
 */
package com.bravato.app.wifitool;

import com.bravato.app.wifitool.activity.SplashActivity;

/**
 * Agree stores AGREE_PRIVACY_POLICY and opens the main screen; disagree closes the app.
 */
public class PrivacyAgreeListener {

    public final SplashActivity activity;
    public final SettingsStore store;

    public PrivacyAgreeListener(SplashActivity activity, SettingsStore store) {
        this.activity = activity;
        this.store = store;
    }

    public void onAgree() {
        // apply writes asynchronously, so launchMain runs without waiting for the flag to reach
        // disk.
        store.preferences.edit().putBoolean("AGREE_PRIVACY_POLICY", true).apply();
        SplashActivity.launchMain(activity);
    }

    public void onDisagree() {
        activity.finish();
    }
}
