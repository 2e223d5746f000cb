/*
 * On creation, asks the system for the permissions held by PermissionHelper.waiting. When the
 * answer arrives, it splits the permissions by grant result, clears PermissionHelper.waiting,
 * calls that helper's callback and finishes. PermissionHelper.waiting must be set before this
 * activity starts.
 */
package com.bravato.sdk.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bravato.app.wifitool.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent activity that asks for the waiting PermissionHelper's permissions, hands the
 * granted and denied lists to its callback and finishes.
 */
public class UtilsTransActivity extends Activity {

    public static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(PermissionHelper.waiting.permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays: index i of one matches index i of the
        // other.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        PermissionHelper helper = PermissionHelper.waiting;
        // The field is cleared before the callback runs, so a request started from inside the
        // callback can set a new waiting helper without it being wiped.
        PermissionHelper.waiting = null;
        helper.callback.onResult(granted, denied);
        finish();
    }
}
