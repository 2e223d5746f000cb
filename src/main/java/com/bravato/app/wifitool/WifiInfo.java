package com.bravato.app.wifitool;

/**
 * One nearby network as the list shows it.
 */
public class WifiInfo {
    public String ssid;
    public boolean saved;
    public int securityType;
    public boolean locked;
    public int iconRes;
    public String signalText;
    public int level;
}
