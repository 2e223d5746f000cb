/*
 * Receives the end value of a speed run and shows it as progress on the presenter's view.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands the end value of WifiSpeedCallable to the view.
 */
public class WifiSpeedSuccessConsumer implements Consumer<Integer> {

    public WifiSpeedOptimizePresenter presenter;

    public WifiSpeedSuccessConsumer(WifiSpeedOptimizePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the view is not a WifiSpeedProgressListener.
     */
    @Override
    public void accept(Integer progress) {
        ((WifiSpeedProgressListener) presenter.view).showProgress(progress);
    }
}
