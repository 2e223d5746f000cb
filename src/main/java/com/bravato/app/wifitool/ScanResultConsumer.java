/*
 * Counts down and totals WX cache scan results as each category arrives, passing each item to
 * every registered listener. When the expected count is reached it stores the finish flag and
 * total size in preferences and tells every listener the scan is done. The one-element arrays come
 * from the code that starts the scan, so the running total and countdown live outside this object.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public class ScanResultConsumer implements Consumer<ScanItem> {
    public final WxCacheCleaner scanner;
    public final long[] totalSizes;
    public final int[] remaining;
    public final SpeedPrefs session;

    public ScanResultConsumer(WxCacheCleaner scanner, long[] totalSizes, int[] remaining, SpeedPrefs session) {
        this.scanner = scanner;
        this.totalSizes = totalSizes;
        this.remaining = remaining;
        this.session = session;
    }

    @Override
    public void accept(ScanItem category) throws Throwable {
        // A null item adds no size and reaches no listener, but still counts toward completion
        // below.
        if (category != null) {
            totalSizes[0] += category.size;
            for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
                entry.getValue().onItem(category.name, category);
            }
        }
        remaining[0]--;
        // Example: with 3 categories the third item brings remaining to 0 and finishes; any
        // further item takes it below 0 and runs the finish steps again.
        if (remaining[0] <= 0) {
            ActivityUtils.putBoolean(session.preferences, "WX_SCAN_OVER", true);
            ActivityUtils.putLong(session.preferences, "WX_TOTAL_SIZE", totalSizes[0]);
            for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
                entry.getValue().onFinished();
            }
        }
    }
}
