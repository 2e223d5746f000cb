/*
 * Copies the four About views from the source view into the activity's fields and nulls them again
 * on unbind. unbind() may run only once.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class AboutActivity_ViewBinding implements Unbinder  {
  public AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or has the wrong type; the quoted field name is used in that
    // error.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.about_header, "field 'headerView'", HeaderView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.layoutPrivacyProtocol = Utils.findRequiredViewAsType(source, R.id.layout_privacy_protocol, "field 'layoutPrivacyProtocol'", RelativeLayout.class);
    target.layoutUserManual = Utils.findRequiredViewAsType(source, R.id.layout_user_manual, "field 'layoutUserManual'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvVersionName = null;
    target.layoutPrivacyProtocol = null;
    target.layoutUserManual = null;
  }
}
