/*
 * Wraps one SettingsStore built with the context and the name "app_settings". getInstance caches
 * nothing, so every call constructs a new AppSettings and a new store.
 */
package com.bravato.app.wifitool;

import android.content.Context;

/**
 * App-wide flags, such as AGREE_PRIVACY_POLICY.
 */
public class AppSettings {

    public final SettingsStore store;

    public AppSettings(Context context) {
        store = new SettingsStore(context, "app_settings");
    }

    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }
}
