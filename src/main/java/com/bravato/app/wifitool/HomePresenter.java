package com.bravato.app.wifitool;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.bravato.app.wifitool.receiver.WifiChangeReceiver;

public class HomePresenter extends BasePresenter {

    public String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Registered by refresh, unregistered by HomeFragment.onDestroyView.
     */
    public WifiChangeReceiver wifiChangeReceiver;

    /**
     * When set, the receiver drops the next Wi-Fi change and clears the flag.
     */
    public boolean ignoreNextWifiChange;

    /**
     * Starts listening for Wi-Fi state and network changes, once.
     */
    public void refresh(Context context) {
        if (wifiChangeReceiver != null) {
            return;
        }
        wifiChangeReceiver = new WifiChangeReceiver();
        wifiChangeReceiver.callback = new WifiChangeCallback(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(wifiChangeReceiver, filter);
    }

    public boolean canRefresh() {
        return isViewAttached();
    }
}
