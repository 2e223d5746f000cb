/*
 * Binds the nine view fields of HomeWifiListFragment to views found under a given root view, and
 * clears them again on unbind. The constructor needs a view hierarchy that has already been
 * inflated. Each lookup is optional, so a layout missing one of these ids leaves that field null
 * instead of throwing. The list, loading, empty-data, no-network and no-permission layouts and the
 * three buttons are all reached through these fields, so the fragment can use them only between
 * construction and unbind.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;

public class HomeWifiListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which sets it to null; that null is the only record that the binding
   * has been cleared.
   */
  public HomeWifiListFragment target;

  public HomeWifiListFragment_ViewBinding(HomeWifiListFragment target, View source) {
    this.target = target;

    target.layoutNotPermission = Utils.findOptionalViewAsType(source, R.id.layout_not_permission, "field 'layoutNotPermission'", LinearLayout.class);
    target.layoutNotNetwork = Utils.findOptionalViewAsType(source, R.id.layout_not_network, "field 'layoutNotNetwork'", LinearLayout.class);
    target.layoutWifiListNearBy = Utils.findOptionalViewAsType(source, R.id.layout_nearby_wifi, "field 'layoutWifiListNearBy'", LinearLayout.class);
    target.layoutScanLoading = Utils.findOptionalViewAsType(source, R.id.layout_loading, "field 'layoutScanLoading'", LinearLayout.class);
    target.layoutListNotData = Utils.findOptionalViewAsType(source, R.id.layout_not_data, "field 'layoutListNotData'", LinearLayout.class);
    target.rvWifiList = Utils.findOptionalViewAsType(source, R.id.rv_wifi_list, "field 'rvWifiList'", RecyclerView.class);
    target.btnWifiListRefresh = Utils.findOptionalViewAsType(source, R.id.btn_refresh, "field 'btnWifiListRefresh'", Button.class);
    target.btnWifiListConnect = Utils.findOptionalViewAsType(source, R.id.btn_wifi_list_open_wifi, "field 'btnWifiListConnect'", Button.class);
    target.btnWifiListOpenPermission = Utils.findOptionalViewAsType(source, R.id.btn_wifi_list_open_permission, "field 'btnWifiListOpenPermission'", Button.class);
  }

  @Override
  public void unbind() {
    HomeWifiListFragment target = this.target;
    // A second unbind lands here and throws, because the first call already nulled this.target
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even when the fragment object outlives its
    // view hierarchy, as fragments on the back stack do.
    target.layoutNotPermission = null;
    target.layoutNotNetwork = null;
    target.layoutWifiListNearBy = null;
    target.layoutScanLoading = null;
    target.layoutListNotData = null;
    target.rvWifiList = null;
    target.btnWifiListRefresh = null;
    target.btnWifiListConnect = null;
    target.btnWifiListOpenPermission = null;
  }
}
