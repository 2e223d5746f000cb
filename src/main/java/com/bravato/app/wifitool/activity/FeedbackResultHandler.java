package com.bravato.app.wifitool.activity;

import com.bravato.app.wifitool.ActivityCallback;
import com.bravato.app.wifitool.HttpConfig;
import com.bravato.app.wifitool.ResultHandler;

/**
 * The feedback post's result: a Throwable is a failure (its message says why), anything else success.
 */
public class FeedbackResultHandler implements ResultHandler {
    public final ActivityCallback callback;

    public FeedbackResultHandler(HttpConfig config, ActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        if (o instanceof Throwable) {
            callback.onFailure(((Throwable) o).getMessage());
        } else {
            callback.onSuccess();
        }
    }
}
