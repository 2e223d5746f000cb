package com.bravato.app.wifitool;

/**
 * Presenter of BatteryActivity; its view is the activity.
 */
public class BatteryPresenter extends BasePresenter {
}
