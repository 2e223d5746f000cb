package com.bravato.app.wifitool;

/**
 * The speed test screen: hang shows a live rate (bytes per second), hung shows the end.
 */
public interface NetworkSpeedListener extends BaseView {

    void hang(long large);

    void hung();
}
