package com.bravato.app.wifitool;

/**
 * Presenter of NetworkActivity; the activity only hosts the test and result fragments.
 */
public class NetworkPresenter extends BasePresenter {
}
