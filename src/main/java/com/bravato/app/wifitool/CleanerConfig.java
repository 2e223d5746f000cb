/*
 * Looks up the SpeedPrefs from PrefManager when constructed; getInstance builds a new
 * CleanerConfig each time and so repeats that lookup.
 */
package com.bravato.app.wifitool;

import android.content.Context;

public class CleanerConfig {

    public final SpeedPrefs speedPrefs;

    public CleanerConfig(Context context) {
        speedPrefs = PrefManager.getInstance(context).getSpeedPrefs();
    }

    public static CleanerConfig getInstance(Context context) {
        return new CleanerConfig(context);
    }
}
