/*
 * Wraps the "wifi_config" preferences file. getInstance creates a new WifiConfig on every call
 * instead of sharing one.
 */
package com.bravato.app.wifitool;

import android.content.Context;

/**
 * Wi-Fi settings, such as LAST_CONNECT_WIFI_NAME.
 */
public class WifiConfig {

    public final SettingsStore store;

    public WifiConfig(Context context) {
        store = new SettingsStore(context, "wifi_config");
    }

    public static WifiConfig getInstance(Context context) {
        return new WifiConfig(context);
    }
}
