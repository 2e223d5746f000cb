package com.bravato.app.wifitool;

/**
 * Presenter of SecurityActivity; its view is the activity.
 */
public class SecurityPresenter extends BasePresenter {
}
