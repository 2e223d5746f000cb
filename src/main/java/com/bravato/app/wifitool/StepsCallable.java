package com.bravato.app.wifitool;

import android.os.SystemClock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

/**
 * Runs a page's steps, showing each on its ProgressListener (main thread) for STEP_MILLIS, and
 * returns the end value, the number of steps.
 */
public class StepsCallable implements Callable<Integer> {

    public static final long STEP_MILLIS = 1000;

    public BasePresenter presenter;
    public int steps;

    public StepsCallable(BasePresenter presenter, int steps) {
        this.presenter = presenter;
        this.steps = steps;
    }

    @Override
    public Integer call() {
        ProgressListener view = (ProgressListener) presenter.view;
        for (int step = 0; step < steps; step++) {
            final int progress = step;
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.showProgress(progress);
                }
            });
            SystemClock.sleep(STEP_MILLIS);
        }
        return steps;
    }
}
