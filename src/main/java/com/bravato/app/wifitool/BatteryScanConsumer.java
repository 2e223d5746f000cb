/*
 * Forwards each step number of the battery scan to the presenter's view, cast to BatteryView.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each step of BatteryScanSource to the view.
 */
public class BatteryScanConsumer implements Consumer<Integer> {

    public BatteryOptimizePresenter presenter;

    public BatteryScanConsumer(BatteryOptimizePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * If the attached view is not a BatteryView, the cast throws ClassCastException; if no view is
     * attached, the call throws NullPointerException.
     */
    @Override
    public void accept(Integer step) {
        ((BatteryView) presenter.view).onScanStep(step);
    }
}
