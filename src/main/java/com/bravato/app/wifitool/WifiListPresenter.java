/*
 * Checks location permission and whether Wi-Fi is on, and reports either failure to the
 * WifiListView. Otherwise it runs WifiScanSource on an IO thread and delivers the resulting list
 * on the main thread, either as the empty state or as the list itself. The presenter's view must
 * be a WifiListView before refreshWifiList is called, or the cast fails.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Scans for nearby networks in the background and hands the list to the view on the main thread.
 */
public class WifiListPresenter extends BasePresenter {

    public void refreshWifiList(Context context) {
        WifiListView wifiListView = (WifiListView) view;
        // Without fine location permission the scan is never started.
        if (!PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            wifiListView.onNoPermission();
            return;
        }
        WifiHelper helper = WifiHelper.getInstance();
        if (!helper.isWifiEnabled(context)) {
            wifiListView.onWifiDisabled();
            return;
        }
        // The view hears onScanning first. Once the background scan emits its list, it then hears
        // onListEmpty or showWifiList.
        wifiListView.onScanning();
        Observable.create(new WifiScanSource(helper, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WifiInfo>>() {
                    @Override
                    public void accept(List<WifiInfo> wifiInfos) {
                        if (wifiInfos.isEmpty()) {
                            wifiListView.onListEmpty();
                        } else {
                            wifiListView.showWifiList(wifiInfos);
                        }
                    }
                });
    }
}
