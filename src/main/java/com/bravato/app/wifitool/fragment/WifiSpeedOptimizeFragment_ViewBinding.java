/*
 * Assigns WifiSpeedOptimizeFragment's eight annotated views from the inflated layout and clears
 * them in unbind. Each lookup requires the id to exist under source with the stated type. unbind
 * works once and throws IllegalStateException if it is called again.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class WifiSpeedOptimizeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public WifiSpeedOptimizeFragment target;

  public WifiSpeedOptimizeFragment_ViewBinding(WifiSpeedOptimizeFragment target, View source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises if the view is
    // absent or of another type.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.wifi_speed_header, "field 'headerView'", HeaderView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvSpeedDesc = Utils.findRequiredViewAsType(source, R.id.tv_speed_desc, "field 'tvSpeedDesc'", TextView.class);
    // The field names differ from the ids here: each layoutOptimizeProgressN field is bound to the
    // view with id layout_progressN.
    target.layoutOptimizeProgress1 = Utils.findRequiredViewAsType(source, R.id.layout_progress1, "field 'layoutOptimizeProgress1'", LinearLayout.class);
    target.layoutOptimizeProgress2 = Utils.findRequiredViewAsType(source, R.id.layout_progress2, "field 'layoutOptimizeProgress2'", LinearLayout.class);
    target.layoutOptimizeProgress3 = Utils.findRequiredViewAsType(source, R.id.layout_progress3, "field 'layoutOptimizeProgress3'", LinearLayout.class);
    target.layoutOptimizeProgress4 = Utils.findRequiredViewAsType(source, R.id.layout_progress4, "field 'layoutOptimizeProgress4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WifiSpeedOptimizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these eight bound fields are reset; the row views found in initViews are left as they
    // are.
    target.headerView = null;
    target.lottieView = null;
    target.tvWifiName = null;
    target.tvSpeedDesc = null;
    target.layoutOptimizeProgress1 = null;
    target.layoutOptimizeProgress2 = null;
    target.layoutOptimizeProgress3 = null;
    target.layoutOptimizeProgress4 = null;
  }
}
