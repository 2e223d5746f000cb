/*
 * Wraps each outcome in a Runnable given to runOnUiThread, so the handler always runs on the
 * activity's main thread.
 */
package com.bravato.app.wifitool;

import com.bravato.app.wifitool.activity.FeedbackActivity;

import java.io.IOException;

/**
 * Called by the call's thread; hands the answer on to the handler on the screen's main thread.
 */
public class ResponseCallback {
    public final FeedbackActivity activity;
    public final ResponseHandler handler;

    public ResponseCallback(FeedbackActivity activity, ResponseHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * The final parameters are captured by the Runnable. runOnUiThread runs it at once if the
     * caller is already on the main thread, and otherwise queues it.
     */
    public void onResponse(final int code, final String body) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.onResponse(code, body);
            }
        });
    }

    public void onFailure(final IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(e);
            }
        });
    }
}
