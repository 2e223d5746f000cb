package com.bravato.app.wifitool;

public interface WifiStateView extends BaseView {
    void drink(WifiStateInfo wifiStateInfo);
}
