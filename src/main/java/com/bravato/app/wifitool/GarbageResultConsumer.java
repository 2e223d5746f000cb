/*
 * Counts down a cleaner's scan categories, one ScanItem per accept call. Each item's size is added
 * to a running total, and the item is passed to every listener in the cleaner's handlers map. The
 * total and the remaining count are one-element arrays, so the caller shares them with this
 * consumer and can read them afterwards.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

/**
 * Totals a cleaner's categories like ScanResultConsumer; the last one stores key_SCAN_OVER and
 * key_TOTAL_SIZE, GARBAGE_ for the garbage scan.
 */
public class GarbageResultConsumer implements Consumer<ScanItem> {
    public final CacheCleaner scanner;
    public final long[] totalSizes;
    public final int[] remaining;
    public final SpeedPrefs session;
    public final String key;

    public GarbageResultConsumer(GarbageCleaner scanner, long[] totalSizes, int[] remaining, SpeedPrefs session) {
        this(scanner, totalSizes, remaining, session, "GARBAGE");
    }

    public GarbageResultConsumer(CacheCleaner scanner, long[] totalSizes, int[] remaining, SpeedPrefs session, String key) {
        this.scanner = scanner;
        this.totalSizes = totalSizes;
        this.remaining = remaining;
        this.session = session;
        this.key = key;
    }

    @Override
    public void accept(ScanItem category) throws Throwable {
        // The size is added before the listeners run, so a listener reading totalSizes[0] sees
        // this item included.
        totalSizes[0] += category.size;
        for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
            entry.getValue().onItem(category.name, category);
        }
        remaining[0]--;
        // The test is <= 0 rather than == 0, so items that arrive after the count runs out still
        // rewrite the total and notify again. For example, with remaining 1 and sizes 300 then
        // 200, the total is written as 300 and then again as 500.
        if (remaining[0] <= 0) {
            ActivityUtils.putBoolean(session.preferences, key + "_SCAN_OVER", true);
            ActivityUtils.putLong(session.preferences, key + "_TOTAL_SIZE", totalSizes[0]);
            for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
                entry.getValue().onFinished();
            }
        }
    }
}
