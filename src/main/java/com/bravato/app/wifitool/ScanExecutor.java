package com.bravato.app.wifitool;

import android.content.Context;

import java.util.List;

public class ScanExecutor {

    /**
     * Registers listener under key with one cleaner (mode 0 garbage, 1 WX, 2 QQ), runs its scan on
     * the calling thread and tells the listener each category, then the end; returns the items.
     */
    public static Object scan(String key, Context context, ScanListener listener, int mode) {
        CacheCleaner cleaner = mode == 1 ? App.getWxCleaner() : mode == 2 ? App.getQqCleaner() : App.getGarbageCleaner();
        cleaner.handlers.put(key, listener);
        List<ScanItem> items = cleaner.scan(context).toList().blockingGet();
        for (ScanItem item : items) {
            listener.onItem(item.name, item);
        }
        listener.onFinished();
        return items;
    }
}
