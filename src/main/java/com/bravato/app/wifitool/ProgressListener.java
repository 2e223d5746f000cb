package com.bravato.app.wifitool;

/**
 * A page that runs steps (StepsCallable): progress below the step count is the running step, the
 * count itself the end. The security test page: 0..5, then 6.
 */
public interface ProgressListener extends BaseView {
    void showProgress(int progress);
}
