package com.bravato.app.wifitool;

/**
 * Presenter of WifiSpeedOptimizeFragment; its view is the WifiSpeedProgressListener the steps report to.
 */
public class WifiSpeedOptimizePresenter extends BasePresenter {
}
