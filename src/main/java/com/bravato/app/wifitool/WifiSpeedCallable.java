package com.bravato.app.wifitool;

import android.os.SystemClock;

import java.util.concurrent.Callable;

/**
 * Runs the four optimisation steps, showing each on the view (main thread) for STEP_MILLIS, and
 * returns the end value 4.
 */
public class WifiSpeedCallable implements Callable<Integer> {

    public static final long STEP_MILLIS = 1000;

    public WifiSpeedPresenter presenter;

    public WifiSpeedCallable(WifiSpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer call() {
        WifiSpeedProgressListener view = (WifiSpeedProgressListener) presenter.view;
        for (int step = 0; step < 4; step++) {
            final int progress = step;
            MainThreadScheduler.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.showProgress(progress);
                }
            });
            SystemClock.sleep(STEP_MILLIS);
        }
        return 4;
    }
}
