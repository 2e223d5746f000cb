/*
 * Gives CacheCleaner a single category id, 7, and writes its clean time and reset total to
 * PrefManager's memory preferences.
 */
package com.bravato.app.wifitool;

import android.content.Context;

/**
 * Cleans the app cache, log and ad paths of CacheDirPaths (type 7).
 */
public class GarbageCleaner extends CacheCleaner {

    @Override
    public Integer[] getCategoryIds() {
        return new Integer[]{7};
    }

    @Override
    public void recordCleanTime(Context context) {
        // clean calls this after the found files are deleted, storing the wall-clock time in
        // milliseconds.
        ActivityUtils.putLong(PrefManager.getInstance(context).memory.preferences, "GARBAGE_CLEAN_TIME", System.currentTimeMillis());
    }

    @Override
    public void resetTotalSize(Context context) {
        ActivityUtils.putLong(PrefManager.getInstance(context).memory.preferences, "GARBAGE_TOTAL_SIZE", 0L);
    }
}
