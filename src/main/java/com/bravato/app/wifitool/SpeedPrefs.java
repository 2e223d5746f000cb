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
        return true;
    }

    public boolean shouldScanWx() {
        return true;
    }

    public boolean shouldScanQq() {
        return true;
    }

    public long getDownloadSize() {
        return preferences.getLong("DOWNLOAD_SIZE", 0L);
    }

    public long getUploadSize() {
        return preferences.getLong("UPLOAD_SIZE", 0L);
    }
}
