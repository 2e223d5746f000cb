/*
 * A singleton that reads stored sizes and counts from PrefManager's speed preferences file. Every
 * getter returns 0 for a key that was never written.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the figures that the tool screens store for their result pages.
 */
public class SettingsManager {

    public static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same singleton, so callers reach the same getters through it.
     */
    public SettingsManager getMemoryHelper() {
        return this;
    }

    public long getMemorySize(Context context) {
        return prefs(context).getLong("MEMORY_SIZE", 0L);
    }

    public long getGarbageTotalSize(Context context) {
        SharedPreferences prefs = prefs(context);
        // Adds the three junk totals, treating a missing key as 0: for example 100 + 20 + 5 gives
        // 125.
        return prefs.getLong("GARBAGE_TOTAL_SIZE", 0L) + prefs.getLong("WX_TOTAL_SIZE", 0L)
                + prefs.getLong("QQ_TOTAL_SIZE", 0L);
    }

    public long getNetworkDelayCount(Context context) {
        return prefs(context).getLong("NETWORK_DELAY", 0L);
    }

    /**
     * Every getter reads through this one helper, so all of them use the same SharedPreferences
     * file.
     */
    private static SharedPreferences prefs(Context context) {
        return PrefManager.getInstance(context).getSpeedPrefs().preferences;
    }
}
