/*
 * Looks up the header, animation and description views for a GarbageCleanFragment and nulls them
 * on unbind.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class GarbageCleanFragment_ViewBinding implements Unbinder {
  public GarbageCleanFragment target;

  public GarbageCleanFragment_ViewBinding(GarbageCleanFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type makes findRequiredViewAsType throw,
    // naming the field in the message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.garbage_header, "field 'headerView'", HeaderView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvCleanDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvCleanDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    GarbageCleanFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.lottieView = null;
    target.tvCleanDesc = null;
  }
}
