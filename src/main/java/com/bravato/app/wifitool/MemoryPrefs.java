package com.bravato.app.wifitool;

import android.content.Context;

/**
 * The cleaners' figures in the "speed_prefs" file.
 */
public class MemoryPrefs extends SettingsStore {

    public MemoryPrefs(Context context) {
        super(context, "speed_prefs");
    }
}
