package com.bravato.app.wifitool;

/**
 * The Wi-Fi state the home card shows.
 */
public class WifiStateInfo {
    public String ssid;
    public boolean connected;
    public int iconRes;
    public int rssi;
}
