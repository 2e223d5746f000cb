/*
 * Connects the nine annotated view fields of SecurityTestFragment to views in the inflated layout
 * and clears them again in unbind. The constructor looks up each id under source and requires it
 * to exist with the given type. unbind works once per binding: it drops its target reference and
 * throws IllegalStateException on any later call.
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

public class SecurityTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public SecurityTestFragment target;

  public SecurityTestFragment_ViewBinding(SecurityTestFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error Butter Knife raises when the view is missing or
    // has another type.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.security_header, "field 'headerView'", HeaderView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvSecurityDesc = Utils.findRequiredViewAsType(source, R.id.tv_security_desc, "field 'tvSecurityDesc'", TextView.class);
    target.layoutProgress1 = Utils.findRequiredViewAsType(source, R.id.layout_progress1, "field 'layoutProgress1'", LinearLayout.class);
    target.layoutProgress2 = Utils.findRequiredViewAsType(source, R.id.layout_progress2, "field 'layoutProgress2'", LinearLayout.class);
    target.layoutProgress3 = Utils.findRequiredViewAsType(source, R.id.layout_progress3, "field 'layoutProgress3'", LinearLayout.class);
    target.layoutProgress4 = Utils.findRequiredViewAsType(source, R.id.layout_progress4, "field 'layoutProgress4'", LinearLayout.class);
    target.layoutProgress5 = Utils.findRequiredViewAsType(source, R.id.layout_progress5, "field 'layoutProgress5'", LinearLayout.class);
    target.layoutProgress6 = Utils.findRequiredViewAsType(source, R.id.layout_progress6, "field 'layoutProgress6'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityTestFragment target = this.target;
    // Copying into a local first lets the method null the field before it clears the fragment's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine annotated fields are reset; the labels, icons and spinners that initViews
    // found stay referenced by the fragment.
    target.headerView = null;
    target.lottieView = null;
    target.tvSecurityDesc = null;
    target.layoutProgress1 = null;
    target.layoutProgress2 = null;
    target.layoutProgress3 = null;
    target.layoutProgress4 = null;
    target.layoutProgress5 = null;
    target.layoutProgress6 = null;
  }
}
