/*
 * A CacheCleaner that supplies its category ids and writes its clean time and a reset total size
 * into PrefManager's memory preferences.
 */
package com.bravato.app.wifitool;

import android.content.Context;

/**
 * Cleans the WeChat paths of WeChatCachePaths, by their type ids.
 */
public class WxCacheCleaner extends CacheCleaner {

    @Override
    public Integer[] getCategoryIds() {
        // A new array is built on each call, so a caller can change it without affecting later
        // calls.
        return new Integer[]{12, 13, 14, 15, 16, 17, 19, 20};
    }

    @Override
    public void recordCleanTime(Context context) {
        // The clean time is stored as epoch milliseconds.
        ActivityUtils.putLong(PrefManager.getInstance(context).memory.preferences, "WX_CLEAN_TIME", System.currentTimeMillis());
    }

    @Override
    public void resetTotalSize(Context context) {
        ActivityUtils.putLong(PrefManager.getInstance(context).memory.preferences, "WX_TOTAL_SIZE", 0L);
    }
}
