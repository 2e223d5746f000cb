/*
 * Injects the header and the WebView into WebActivity from a root view and sets them to null on
 * unbind. After unbind, both activity fields are null, and a second unbind throws
 * IllegalStateException.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    // WebActivity.initView later reassigns webView itself by the same id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.webView = null;
  }
}
