/*
 * Receives the Integer a security-test run emits and passes it on as progress to the presenter's
 * view.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands the end value of SecurityTestCallable to the view.
 */
public class SecurityTestSuccessConsumer implements Consumer<Integer> {

    public SecurityTestPresenter presenter;

    public SecurityTestSuccessConsumer(SecurityTestPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the view is not a ProgressListener.
     */
    @Override
    public void accept(Integer progress) {
        ((ProgressListener) presenter.view).showProgress(progress);
    }
}
