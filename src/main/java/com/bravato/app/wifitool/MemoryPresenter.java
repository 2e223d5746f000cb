package com.bravato.app.wifitool;

/**
 * Presenter of MemoryActivity; its view is the activity.
 */
public class MemoryPresenter extends BasePresenter {
}
