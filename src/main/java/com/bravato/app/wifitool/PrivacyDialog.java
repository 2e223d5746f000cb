/*
 * Builds a dialog from dialog_privacy and routes both buttons' clicks to the single onClick.
 */
package com.bravato.app.wifitool;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Asks the user to agree to the privacy policy; the answer goes to the listener.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public PrivacyAgreeListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps cannot close it, so only a button answer does.
        setCancelable(false);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    public void setPrivacyListener(PrivacyAgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any click other than agree counts as disagree. The listener must be set through
        // setPrivacyListener before a click, or this throws.
        if (R.id.btn_agree == v.getId()) {
            listener.onAgree();
        } else {
            listener.onDisagree();
        }
    }
}
