package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each rate from NetworkSpeedSource to the view; the source's END marker ends the test.
 */
public class NetworkSpeedObserver implements Consumer<Long> {

    public NetworkSpeedPresenter presenter;

    public NetworkSpeedObserver(NetworkSpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long rate) {
        NetworkSpeedListener view = (NetworkSpeedListener) presenter.view;
        if (rate == NetworkSpeedSource.END) {
            view.onTestFinished();
        } else {
            view.showSpeed(rate);
        }
    }
}
