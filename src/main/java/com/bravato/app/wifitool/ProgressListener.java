package com.bravato.app.wifitool;

/**
 * The security test page: progress 0..5 is the running step, 6 the end.
 */
public interface ProgressListener extends BaseView {
    void showProgress(int progress);
}
