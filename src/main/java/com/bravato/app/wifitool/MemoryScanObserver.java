/*
 * Passes each integer state to the presenter's current view, cast to MemoryScanListener. That view
 * must implement the interface, or accept throws ClassCastException.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each state of MemoryScanSource to the view.
 */
public class MemoryScanObserver implements Consumer<Integer> {

    public MemorySpeedPresenter presenter;

    public MemoryScanObserver(MemorySpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer state) {
        ((MemoryScanListener) presenter.view).onScanStep(state);
    }
}
