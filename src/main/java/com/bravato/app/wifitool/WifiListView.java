/*
 * Callbacks a Wi-Fi list refresh reports: no permission, Wi-Fi off, scanning, an empty list, or
 * the results.
 */
package com.bravato.app.wifitool;

import java.util.List;

public interface WifiListView extends BaseView {
    void refreshWifiList();

    void onNoPermission();

    void onScanning();

    void showWifiList(List<WifiInfo> wifiInfos);

    void onListEmpty();

    void onWifiDisabled();
}
