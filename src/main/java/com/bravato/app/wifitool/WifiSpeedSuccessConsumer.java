package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands the end value of WifiSpeedCallable to the view.
 */
public class WifiSpeedSuccessConsumer implements Consumer<Integer> {

    public WifiSpeedPresenter presenter;

    public WifiSpeedSuccessConsumer(WifiSpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer progress) {
        ((WifiSpeedProgressListener) presenter.view).showProgress(progress);
    }
}
