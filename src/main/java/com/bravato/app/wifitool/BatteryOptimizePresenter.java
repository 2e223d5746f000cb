package com.bravato.app.wifitool;

/**
 * Presenter of BatteryOptimizeFragment; its view is the BatteryView the scan reports to.
 */
public class BatteryOptimizePresenter extends BasePresenter {
}
