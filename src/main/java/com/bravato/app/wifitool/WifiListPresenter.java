package com.bravato.app.wifitool;

import android.Manifest;
import android.content.Context;

import java.util.List;

/**
 * Scans for nearby networks in the background and hands the list to the view on the main thread.
 */
public class WifiListPresenter extends BasePresenter {

    public void refreshWifiList(Context context) {
        WifiListView wifiListView = (WifiListView) view;
        if (!PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            wifiListView.onNoPermission();
            return;
        }
        WifiHelper helper = WifiHelper.getInstance();
        if (!helper.isWifiEnabled(context)) {
            wifiListView.onWifiDisabled();
            return;
        }
        wifiListView.onScanning();
        Source<List<WifiInfo>> source = new WifiScanSource(helper, context);
        RxObservable.<List<WifiInfo>>create(source::subscribe)
                .subscribeOn(RxSchedulers.BACKGROUND)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(wifiInfos -> {
                    if (wifiInfos.isEmpty()) {
                        wifiListView.onListEmpty();
                    } else {
                        wifiListView.showWifiList(wifiInfos);
                    }
                });
    }
}
