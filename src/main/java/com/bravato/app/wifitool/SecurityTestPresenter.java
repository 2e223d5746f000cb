package com.bravato.app.wifitool;

/**
 * Presenter of SecurityTestFragment; its view is the ProgressListener the steps report to.
 */
public class SecurityTestPresenter extends BasePresenter {
}
