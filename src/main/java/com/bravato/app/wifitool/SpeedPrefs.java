package com.bravato.app.wifitool;

import android.content.Context;

/**
 * Scan flags and measured figures in the "speed_prefs" file.
 */
public class SpeedPrefs extends SettingsStore {

    public SpeedPrefs(Context context) {
        super(context, "speed_prefs");
    }

    public boolean shouldScanGarbage() {
        // A new scan starts only once the last one is over (the consumer sets the flag).
        return preferences.getBoolean("GARBAGE_SCAN_OVER", true);
    }

    public boolean shouldScanWx() {
        // A new scan starts only once the last one is over (the consumer sets the flag).
        return preferences.getBoolean("WX_SCAN_OVER", true);
    }

    public boolean shouldScanQq() {
        // A new scan starts only once the last one is over (the consumer sets the flag).
        return preferences.getBoolean("QQ_SCAN_OVER", true);
    }

    public long getDownloadSize() {
        return preferences.getLong("DOWNLOAD_SIZE", 0L);
    }

    public long getUploadSize() {
        return preferences.getLong("UPLOAD_SIZE", 0L);
    }
}
