package com.bravato.app.wifitool;

import android.os.Environment;

public class StoragePaths {

    /**
     * The external storage root, the base of the cleaners' junk paths.
     */
    public static String getRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
