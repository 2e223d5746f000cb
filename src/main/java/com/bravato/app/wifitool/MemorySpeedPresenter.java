package com.bravato.app.wifitool;

/**
 * Presenter of MemorySpeedFragment; its view is the MemoryScanListener the scan reports to.
 */
public class MemorySpeedPresenter extends BasePresenter {
}
