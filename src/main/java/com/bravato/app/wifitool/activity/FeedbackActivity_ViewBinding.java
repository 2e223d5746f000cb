/*
 * Copies the five Feedback views from the source view into the activity's fields and clears them
 * on unbind. unbind() may run only once.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or has the wrong type; the quoted field name is used in that
    // error.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.feedback_header, "field 'headerView'", HeaderView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.headerView = null;
    target.etContent = null;
    target.etInputPhone = null;
    target.tvContentNum = null;
    target.btnSubmit = null;
  }
}
