package com.bravato.app.wifitool;

/**
 * The speed test screen: showSpeed shows a live rate (bytes per second), onTestFinished shows the
 * end.
 */
public interface NetworkSpeedListener extends BaseView {

    void showSpeed(long speed);

    void onTestFinished();
}
