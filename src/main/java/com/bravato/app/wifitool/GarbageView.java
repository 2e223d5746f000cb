/*
 * Receives each tick of the junk scan from GarbageScanConsumer, with 6 as the last tick.
 */
package com.bravato.app.wifitool;

public interface GarbageView extends BaseView {
    void onScanStep(int step);
}
