/*
 * The view side of a Wi-Fi state query, which receives the finished WifiStateInfo.
 */
package com.bravato.app.wifitool;

public interface WifiStateView extends BaseView {
    void showWifiState(WifiStateInfo wifiStateInfo);
}
