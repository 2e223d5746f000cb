package com.bravato.app.wifitool;

/**
 * The battery saver page: steps 0..5 run, 6 is the end.
 */
public interface BatteryView extends BaseView {
    void onScanStep(int step);
}
