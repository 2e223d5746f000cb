/*
 * Supplies a fixed list of eight category ids to the base cleaner and keeps two values in the
 * memory preferences: the time of the last clean and a total size.
 */
package com.bravato.app.wifitool;

import android.content.Context;

public class QqCacheCleaner extends CacheCleaner {

    @Override
    public Integer[] getCategoryIds() {
        return new Integer[]{
                27,
                28,
                25,
                26,
                22,
                23,
                21,
                24,
        };
    }

    @Override
    public void recordCleanTime(Context context) {
        MemoryPrefs memoryPrefs = PrefManager.getInstance(context).memory;
        // Stores wall-clock milliseconds, so the value shifts if the device clock is changed.
        ActivityUtils.putLong(memoryPrefs.preferences, "QQ_CLEAN_TIME", System.currentTimeMillis());
    }

    @Override
    public void resetTotalSize(Context context) {
        MemoryPrefs memoryPrefs = PrefManager.getInstance(context).memory;
        ActivityUtils.putLong(memoryPrefs.preferences, "QQ_TOTAL_SIZE", 0L);
    }
}
