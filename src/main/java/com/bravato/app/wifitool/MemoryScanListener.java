package com.bravato.app.wifitool;

/**
 * The memory speed-up page: states 0..5 run, 6 is the end.
 */
public interface MemoryScanListener extends BaseView {
    void onScanStep(int state);
}
