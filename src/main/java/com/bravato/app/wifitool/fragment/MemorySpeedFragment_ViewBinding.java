/*
 * Looks up the header, Lottie view and description text of MemorySpeedFragment by id when
 * constructed, and nulls them on unbind. A missing id leaves its field null, and a second unbind
 * throws IllegalStateException because the first one cleared target.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class MemorySpeedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  public MemorySpeedFragment target;

  public MemorySpeedFragment_ViewBinding(MemorySpeedFragment target, View source) {
    this.target = target;

    target.headerView = Utils.findOptionalViewAsType(source, R.id.memory_header, "field 'headerView'", HeaderView.class);
    target.lottieView = Utils.findOptionalViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvCleanDesc = Utils.findOptionalViewAsType(source, R.id.tv_desc, "field 'tvCleanDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MemorySpeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.lottieView = null;
    target.tvCleanDesc = null;
  }
}
