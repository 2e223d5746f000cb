package com.bravato.app.wifitool;

/**
 * Runs the four optimisation steps of the Wi-Fi speed page and returns the end value 4.
 */
public class WifiSpeedCallable extends StepsCallable {

    public WifiSpeedCallable(WifiSpeedOptimizePresenter presenter) {
        super(presenter, 4);
    }
}
