/*
 * Fills the three view fields of a BatteryOptimizeFragment from its inflated layout and nulls them
 * again on unbind.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class BatteryOptimizeFragment_ViewBinding implements Unbinder {
  public BatteryOptimizeFragment target;

  public BatteryOptimizeFragment_ViewBinding(BatteryOptimizeFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is missing
    // or of another type, quoting the field description in its message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.battery_header, "field 'headerView'", HeaderView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvCleanDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvCleanDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BatteryOptimizeFragment target = this.target;
    // A second unbind throws rather than doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.lottieView = null;
    target.tvCleanDesc = null;
  }
}
