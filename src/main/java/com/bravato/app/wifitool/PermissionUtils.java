/*
 * Checks runtime permissions against the application context. isGranted returns false at the first
 * permission not granted, and an empty array yields true because the loop never runs.
 */
package com.bravato.app.wifitool;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when the app holds every one of the permissions. */
    public static boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(App.getAppContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
