package com.bravato.app.wifitool;

import android.os.SystemClock;

import java.util.concurrent.Callable;

/**
 * Runs the six test steps, showing each on the view (main thread) for STEP_MILLIS, and returns
 * the end value 6.
 */
public class SecurityTestCallable implements Callable<Integer> {

    public static final long STEP_MILLIS = 1000;

    public SecurityTestPresenter presenter;

    public SecurityTestCallable(SecurityTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer call() {
        ProgressListener view = (ProgressListener) presenter.view;
        for (int step = 0; step < 6; step++) {
            final int progress = step;
            MainThreadScheduler.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.showProgress(progress);
                }
            });
            SystemClock.sleep(STEP_MILLIS);
        }
        return 6;
    }
}
