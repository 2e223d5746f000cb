/*
 * Opens the named SharedPreferences file in private mode through the application context and
 * exposes it for subclasses and holders to read and write.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the app's settings.
 */
public class SettingsStore {

    public final SharedPreferences preferences;

    public SettingsStore(Context context, String fileName) {
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
