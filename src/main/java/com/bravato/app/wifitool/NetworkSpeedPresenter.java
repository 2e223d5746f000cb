package com.bravato.app.wifitool;

/**
 * Presenter of NetworkSpeedFragment; its view is the NetworkSpeedListener the test reports to.
 */
public class NetworkSpeedPresenter extends BasePresenter {
}
