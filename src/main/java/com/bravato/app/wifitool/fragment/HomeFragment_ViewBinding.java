/*
 * Binds the header and the feature grid of a HomeFragment from its layout, and nulls both on
 * unbind.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails here when the fragment binds.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'headerView'", HeaderView.class);
    target.rvHomeFun = Utils.findRequiredViewAsType(source, R.id.rv_home_fun, "field 'rvHomeFun'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.rvHomeFun = null;
  }
}
