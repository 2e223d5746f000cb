package com.bravato.app.wifitool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bravato.sdk.base.utils.UtilsTransActivity4MainProcess;

/**
 * Asks for permissions through the transparent UtilsTransActivity4MainProcess, which hands the
 * outcome to this helper's callback.
 */
public class PermissionHelper {

    /** The helper whose request the transparent activity serves. */
    public static PermissionHelper waiting;

    public String[] permissions;
    public PermissionCallback callback;

    public PermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static boolean hasPermission(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    public void request() {
        waiting = this;
        Context context = App.getAppContext();
        Intent intent = new Intent(context, UtilsTransActivity4MainProcess.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the system settings page of this app, where its permissions can be turned on. */
    public static void openPermissionSettings() {
        Context context = App.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
