package com.bravato.app.wifitool;

/**
 * Presenter of WifiSpeedActivity; its view is the activity.
 */
public class WifiSpeedPresenter extends BasePresenter {
}
