/*
 * Checks that the splash layout holds the ad frame and the default layout, but stores neither view
 * in the activity. unbind releases the target, and a second call throws.
 */
package com.bravato.app.wifitool.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The results are discarded; these calls only fail fast if a view is missing or has the wrong
    // type.
    Utils.findRequiredViewAsType(source, R.id.fl_splash_ad, "field 'flSplashAd'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.layout_splash_default, "field 'layoutSplashDefault'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
