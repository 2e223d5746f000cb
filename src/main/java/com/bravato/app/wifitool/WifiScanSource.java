/*
 * Emits one list of nearby Wi-Fi networks per subscription, then completes. It starts a scan and
 * reads the results the WifiManager already holds, then drops the connected network and blank or
 * repeated SSIDs. Each remaining result becomes a WifiInfo with a security type, saved flag, icon
 * and percentage text, and the list is sorted strongest first before it is emitted.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiScanSource implements ObservableOnSubscribe<List<WifiInfo>> {

    public final WifiHelper wifiHelper;
    public final Context context;

    public WifiScanSource(WifiHelper wifiHelper, Context context) {
        this.wifiHelper = wifiHelper;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WifiInfo>> emitter) throws Exception {
        List<WifiInfo> wifiInfos = new ArrayList<>();
        WifiManager wifiManager = wifiHelper.getWifiManager(context);
        // startScan returns at once; getScanResults gives the latest results the system holds,
        // which may come from an earlier scan.
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null || scanResults.isEmpty()) {
            // No results still yields one empty list, so subscribers get a value before completion
            // here too.
            emitter.onNext(wifiInfos);
            emitter.onComplete();
            return;
        }

        String currentSsid = WifiHelper.getSsid(wifiHelper, context);
        List<String> seenSsids = new ArrayList<>();

        // 跳过当前连接的热点，重复的 SSID 只保留一个
        for (ScanResult scanResult : scanResults) {
            if (currentSsid.equals(scanResult.SSID)) {
                continue;
            }

            String ssid = scanResult.SSID;
            // Only the first result per SSID is kept, so its level and capabilities decide the
            // entry; SSIDs that are empty or only whitespace are dropped.
            if (ssid == null || TextUtils.isEmpty(ssid.trim()) || seenSsids.contains(ssid)) {
                continue;
            }

            seenSsids.add(ssid);
            WifiInfo wifiInfo = new WifiInfo();
            wifiInfo.ssid = ssid;
            String capability = scanResult.capabilities;
            int securityType;
            // Checks run in order and the first match wins; for example, "[WPA2-PSK-CCMP][ESS]"
            // gives 1 and "[ESS]" alone gives 2.
            if (capability.isEmpty()) {
                securityType = 3;
            } else if (capability.contains("WEP")) {
                securityType = 0;
            } else if (capability.contains("WPA")
                    || capability.contains("WPA2")
                    || capability.contains("WPS")) {
                securityType = 1;
            } else {
                securityType = 2;
            }

            List<?> savedConfigs = wifiHelper.getConfigurations(context, scanResult.SSID);

            // A result counts as saved when at least one configuration matches its SSID.
            wifiInfo.saved = !savedConfigs.isEmpty();

            wifiInfo.securityType = securityType;

            // true for types 2 and 3, which pick the "unlock" icons below
            wifiInfo.locked = (0 != securityType && 1 != securityType);

            int level = scanResult.level;
            int countBars = 100;

            // Bands are by RSSI in dBm: above -50 but below 0 picks icon 1, down to -70 icon 2,
            // down to -80 icon 3 and down to -100 icon 4, while -100 or lower, or 0 and above,
            // falls to 5. For example, -50 lands in band 2.
            wifiInfo.iconRes = wifiInfo.locked ? (
                    level > -50 && level < 0 ? R.mipmap.icon_wifi_unlock_1 :
                            level > -70 && level <= -50 ? R.mipmap.icon_wifi_unlock_2 :
                                    level > -80 && level <= -70 ? R.mipmap.icon_wifi_unlock_3 :
                                            level > -100 && level <= -80 ? R.mipmap.icon_wifi_unlock_4 :
                                                    R.mipmap.icon_wifi_unlock_5
            ) : (
                    level > -50 && level < 0 ? R.mipmap.icon_wifi_lock_1 :
                            level > -70 && level <= -50 ? R.mipmap.icon_wifi_lock_2 :
                                    level > -80 && level <= -70 ? R.mipmap.icon_wifi_lock_3 :
                                            level > -100 && level <= -80 ? R.mipmap.icon_wifi_lock_4 :
                                                    R.mipmap.icon_wifi_lock_5
            );

            // With 100 levels, calculateSignalLevel returns 0 to 99, so the text never reads 100%.
            wifiInfo.signalText = WifiManager.calculateSignalLevel(level, countBars) + "%";
            wifiInfo.level = level;

            wifiInfos.add(wifiInfo);
        }

        Collections.sort(wifiInfos, new Comparator() {
            @Override
            public int compare(Object left, Object right) {
                if (left instanceof WifiInfo && right instanceof WifiInfo) {
                    WifiInfo wifiInfo1 = (WifiInfo) left;
                    WifiInfo wifiInfo2 = (WifiInfo) right;
                    // Sorts by level, highest first; Collections.sort is stable, so equal levels
                    // keep their scan order.
                    if (wifiInfo2.level != wifiInfo1.level) {
                        return wifiInfo2.level > wifiInfo1.level ? 1 : -1;
                    }
                }
                return 0;
            }
        });
        emitter.onNext(wifiInfos);
        emitter.onComplete();
    }
}
