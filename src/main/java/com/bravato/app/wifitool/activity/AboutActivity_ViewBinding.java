package com.bravato.app.wifitool.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.ViewFinder;
import com.bravato.app.wifitool.widget.HeaderView;

public class AboutActivity_ViewBinding implements Unbinder  {
  public AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.headerView = ViewFinder.findRequiredView(source, R.id.about_header, "field 'headerView'", HeaderView.class);
    target.tvVersionName = ViewFinder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.layoutPrivacyProtocol = ViewFinder.findRequiredView(source, R.id.layout_privacy_protocol, "field 'layoutPrivacyProtocol'", RelativeLayout.class);
    target.layoutUserManual = ViewFinder.findRequiredView(source, R.id.layout_user_manual, "field 'layoutUserManual'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.tvVersionName = null;
    target.layoutPrivacyProtocol = null;
    target.layoutUserManual = null;
  }
}
