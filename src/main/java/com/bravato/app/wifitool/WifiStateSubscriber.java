/*
 * Emits one snapshot of the current Wi-Fi state and then completes. A disabled radio and an
 * enabled but unconnected one both give a not-connected snapshot with rssi 0, the last stored
 * network name and icon_wifi_state_0. When connected it reads the signal strength and network
 * name, stores a non-empty name for later offline snapshots, and chooses the icon from the signal
 * strength.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class WifiStateSubscriber implements ObservableOnSubscribe<WifiStateInfo> {

    public final WifiHelper helper;
    public final Context context;

    public WifiStateSubscriber(WifiHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<WifiStateInfo> emitter) throws Exception {
        WifiStateInfo wifi = new WifiStateInfo();
        // Checked first, so a disabled radio skips the connection check and reads no signal.
        if (!helper.isWifiEnabled(context)) {
            wifi.connected = false;
            wifi.rssi = 0;
            wifi.ssid = WifiConfig.getInstance(context).store.preferences.getString("LAST_CONNECT_WIFI_NAME", "");
            wifi.iconRes = R.mipmap.icon_wifi_state_0;
            emitter.onNext(wifi);
            emitter.onComplete();
            return;
        }
        if (!helper.isWifiConnected(context)) {
            wifi.connected = false;
            wifi.rssi = 0;
            wifi.ssid = WifiConfig.getInstance(context).store.preferences.getString("LAST_CONNECT_WIFI_NAME", "");
            wifi.iconRes = R.mipmap.icon_wifi_state_0;
            emitter.onNext(wifi);
            emitter.onComplete();
            return;
        }
        wifi.connected = true;
        // getRssi reports dBm, normally negative, with stronger signals closer to 0.
        int wifiStrength = helper.getWifiManager(context).getConnectionInfo().getRssi();
        String name = WifiHelper.getSsid(helper,context);
        // Only a non-empty name overwrites the stored one, so a blank read keeps the previous name
        // for the not-connected branches above.
        if (!TextUtils.isEmpty(name)) {
            WifiConfig.getInstance(context).store.preferences.edit().putString("LAST_CONNECT_WIFI_NAME", name).apply();
        }
        wifi.ssid = name;
        wifi.rssi = wifiStrength;
        // Icon level from the signal strength in dBm
        wifi.iconRes = wifiStrength > -50 && wifiStrength < 0 ? R.mipmap.icon_wifi_state_1 :
                wifiStrength > -70 && wifiStrength <= -50 ? R.mipmap.icon_wifi_state_2 :
                        wifiStrength > -80 && wifiStrength <= -70 ? R.mipmap.icon_wifi_state_3 :
                                wifiStrength > -100 && wifiStrength <= -80 ? R.mipmap.icon_wifi_state_4 :
                                        R.mipmap.icon_wifi_state_5;
        // Example: rssi -60 lies in (-70, -50] and gives icon_wifi_state_2; -45 gives
        // icon_wifi_state_1; -100 or lower, and 0 or higher, fall through to icon_wifi_state_5.
        emitter.onNext(wifi);
        emitter.onComplete();
    }
}
