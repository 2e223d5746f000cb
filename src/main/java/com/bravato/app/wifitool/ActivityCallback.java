package com.bravato.app.wifitool;

import android.widget.Toast;

import com.bravato.app.wifitool.activity.FeedbackActivity;

/**
 * Shows the server's answer to a feedback post: success closes the screen, failure says why.
 */
public class ActivityCallback {
    public final FeedbackActivity activity;

    public ActivityCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        Toast.makeText(activity, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public void onFailure(String why) {
        Toast.makeText(activity, activity.getString(R.string.feedback_failed, why), Toast.LENGTH_SHORT).show();
    }
}
