/*
 * Binds the six views of HomeWifiStateFragment by id when constructed and nulls them on unbind,
 * which may be called only once per binding. Lookups are optional, so a layout lacking one of
 * these ids leaves that field null rather than failing here, and showWifiState or initViews would
 * then throw a NullPointerException when they use it.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravato.app.wifitool.R;

public class HomeWifiStateFragment_ViewBinding implements Unbinder {
  public HomeWifiStateFragment target;

  public HomeWifiStateFragment_ViewBinding(HomeWifiStateFragment target, View source) {
    this.target = target;

    target.tvWifiStateConnectTitle = Utils.findOptionalViewAsType(source, R.id.tv_wifi_connect, "field 'tvWifiStateConnectTitle'", TextView.class);
    target.tvWifiStateConnectDesc = Utils.findOptionalViewAsType(source, R.id.tv_wifi_connect_desc, "field 'tvWifiStateConnectDesc'", TextView.class);
    target.tvWifiStateWifiName = Utils.findOptionalViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiStateWifiName'", TextView.class);
    target.ivWifiStateIcon = Utils.findOptionalViewAsType(source, R.id.iv_wifi_state_icon, "field 'ivWifiStateIcon'", ImageView.class);
    target.btnWifiStateSpeed = Utils.findOptionalViewAsType(source, R.id.btn_wifi_speed, "field 'btnWifiStateSpeed'", Button.class);
    target.btnWifiStateConnect = Utils.findOptionalViewAsType(source, R.id.btn_wifi_connect, "field 'btnWifiStateConnect'", Button.class);
  }

  @Override
  public void unbind() {
    HomeWifiStateFragment target = this.target;
    // Nulling this.target before clearing the fields is what makes a repeated unbind throw at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiStateConnectTitle = null;
    target.tvWifiStateConnectDesc = null;
    target.tvWifiStateWifiName = null;
    target.ivWifiStateIcon = null;
    target.btnWifiStateSpeed = null;
    target.btnWifiStateConnect = null;
  }
}
