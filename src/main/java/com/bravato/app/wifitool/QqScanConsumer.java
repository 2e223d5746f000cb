package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

/**
 * Totals the QQ scan's categories like ScanResultConsumer; the last one stores QQ_SCAN_OVER and
 * QQ_TOTAL_SIZE.
 */
public class QqScanConsumer implements Consumer<ScanItem> {
    public final QqCacheCleaner scanner;
    public final long[] totalSizes;
    public final int[] remaining;
    public final SpeedPrefs session;

    public QqScanConsumer(QqCacheCleaner scanner, long[] totalSizes, int[] remaining, SpeedPrefs session) {
        this.scanner = scanner;
        this.totalSizes = totalSizes;
        this.remaining = remaining;
        this.session = session;
    }

    @Override
    public void accept(ScanItem category) throws Throwable {
        totalSizes[0] += category.size;
        for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
            entry.getValue().onItem(category.name, category);
        }
        remaining[0]--;
        if (remaining[0] <= 0) {
            ActivityUtils.putBoolean(session.preferences, "QQ_SCAN_OVER", true);
            ActivityUtils.putLong(session.preferences, "QQ_TOTAL_SIZE", totalSizes[0]);
            for (Map.Entry<String, ScanListener> entry : scanner.handlers.entrySet()) {
                entry.getValue().onFinished();
            }
        }
    }
}
