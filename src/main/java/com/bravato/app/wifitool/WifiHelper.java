/*
 * A singleton over the system WifiManager and ConnectivityManager. It reports whether Wi-Fi is on
 * and connected, reads the current SSID, finds the saved configurations for an SSID, and adds and
 * enables a new network. Each call fetches its manager again from the application context, so
 * nothing is cached between calls. WifiConfiguration keeps SSIDs and keys in double quotes, so
 * these methods add or strip the quotes where values pass in or out.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes the device's Wi-Fi through WifiManager.
 */
public class WifiHelper {

    public static final WifiHelper INSTANCE = new WifiHelper();

    public static WifiHelper getInstance() {
        return INSTANCE;
    }

    public WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled(Context context) {
        return getWifiManager(context).isWifiEnabled();
    }

    public boolean isWifiConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo, meaning no Wi-Fi network is known, counts as not connected.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * The connected network's SSID without its quotes; "" when the system does not tell it.
     */
    public static String getSsid(WifiHelper helper, Context context) {
        String ssid = helper.getWifiManager(context).getConnectionInfo().getSSID();
        // Every double quote is removed, so "\"Home\"" becomes "Home". The system's unknown-SSID
        // marker becomes "" instead of being returned as a name.
        return WifiManager.UNKNOWN_SSID.equals(ssid) ? "" : ssid.replace("\"", "");
    }

    /**
     * The saved configurations whose SSID is the given one.
     */
    public List<WifiConfiguration> getConfigurations(Context context, String ssid) {
        List<WifiConfiguration> result = new ArrayList<>();
        for (WifiConfiguration config : getWifiManager(context).getConfiguredNetworks()) {
            // The comparison uses the quoted form that WifiConfiguration stores. For example, ssid
            // Home matches a configuration whose SSID is "\"Home\"".
            if (("\"" + ssid + "\"").equals(config.SSID)) {
                result.add(config);
            }
        }
        return result;
    }

    /**
     * Adds the network and enables it. Security types as WifiScanSource sets them: 0 WEP, 1 WPA,
     * others open.
     */
    public boolean connect(Context context, String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // The SSID, and each password below, is wrapped in double quotes, the quoted form that
        // getConfigurations matches against.
        config.SSID = "\"" + ssid + "\"";
        // For type 0, the password goes into WEP key slot 0, that slot is used for transmitting,
        // and shared-key authentication is used with key management NONE.
        if (type == 0) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (type == 1) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        WifiManager wifiManager = getWifiManager(context);
        int networkId = wifiManager.addNetwork(config);
        // addNetwork returns -1 when the system rejects the configuration; the && then skips
        // enableNetwork and the method returns false.
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }

    public interface ScanCallback {
    }
}
