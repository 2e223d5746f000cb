package com.bravato.app.wifitool;

/**
 * Totals the QQ scan's categories; the last one stores QQ_SCAN_OVER and QQ_TOTAL_SIZE.
 */
public class QqScanConsumer extends GarbageResultConsumer {

    public QqScanConsumer(QqCacheCleaner scanner, long[] totalSizes, int[] remaining, SpeedPrefs session) {
        super(scanner, totalSizes, remaining, session, "QQ");
    }
}
