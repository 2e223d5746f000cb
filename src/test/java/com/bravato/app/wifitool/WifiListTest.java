/*
 * Exercises the home page's nearby-network list against Robolectric's shadow WifiManager and
 * ConnectivityManager. setUp makes the device look connected to HomeNet. Each test then feeds in
 * scan results, permissions and wifi state, and checks the list fragment's rows and which layout
 * is visible: no permission, wifi off, loading, no data or the list. WifiScanSource is also read
 * directly through Observable.create to check each network's security type, icon and signal text.
 * The default click handling of WifiListAdapter is driven to check how saved, open and locked
 * networks get configured and enabled.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravato.app.wifitool.activity.MainActivity;
import com.bravato.app.wifitool.fragment.HomeWifiListFragment;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {

    private Context app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    /**
     * ScanResult fields are public, so a bare instance with SSID, capabilities and level set is
     * enough to feed the list.
     */
    private static ScanResult scan(String ssid, String caps, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.capabilities = caps;
        r.level = level;
        return r;
    }

    /**
     * Thirty rounds of a 10 ms real sleep plus 50 ms of looper time, 1.5 s simulated in all, so
     * background scans can finish and post their results before the checks run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private HomeWifiListFragment openHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity.homeFragment.wifiListFragment;
    }

    private static String rowName(HomeWifiListFragment list, int row) {
        View item = list.rvWifiList.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(R.id.tv_wifi_name)).getText().toString();
    }

    @Test
    public void homePageListsNearbyNetworksStrongestFirst() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // HomeNet is the connected network and Cafe appears twice, so two rows are expected.
        // Library at -50 comes before Cafe only if Cafe ranks by its first entry at -75, not by
        // its duplicate at -45.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("HomeNet", "[WPA2-PSK-CCMP]", -40),
                scan("Cafe", "[WPA2-PSK-CCMP]", -75), scan("Library", "[ESS]", -50), scan("Cafe", "[ESS]", -45)));
        HomeWifiListFragment list = openHome();
        assertEquals(View.VISIBLE, list.rvWifiList.getVisibility());
        assertEquals(2, list.rvWifiList.getAdapter().getItemCount());
        assertEquals("Library", rowName(list, 0));
        assertEquals("Cafe", rowName(list, 1));
    }

    @Test
    public void statesFollowPermissionWifiAndResults() throws Exception {
        // No location permission has been granted yet, so the list opens on its permission layout.
        HomeWifiListFragment list = openHome();
        assertEquals(View.VISIBLE, list.layoutNotPermission.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission but wifi off, a refresh switches to the wifi-off layout, whose connect
        // button turns wifi back on.
        wifi.setWifiEnabled(false);
        list.refreshWifiList();
        assertEquals(View.VISIBLE, list.layoutNotNetwork.getVisibility());
        list.btnWifiListConnect.performClick();
        assertTrue(wifi.isWifiEnabled());

        list.btnWifiListRefresh.performClick();
        // The loading layout shows at once. No scan results were set, so after settling the list
        // ends on its no-data layout.
        assertEquals(View.VISIBLE, list.layoutScanLoading.getVisibility());
        settle();
        assertEquals(View.VISIBLE, list.layoutListNotData.getVisibility());
        assertEquals(View.GONE, list.layoutScanLoading.getVisibility());
    }

    @Test
    public void iconsAndSecurityTypes() throws Exception {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Wep", "[WEP]", -45), scan("Wpa", "[WPA2-PSK]", -60),
                scan("Ess", "[ESS]", -70), scan("Open", "", -90), scan("Far", "[WPA-PSK]", -100)));
        // The five entries are given strongest first and read back by index, so the source must
        // return them in that same order.
        List<WifiInfo> infos = Observable.create(new WifiScanSource(WifiHelper.getInstance(), app)).blockingFirst();
        // Expected types follow capabilities: WEP 0, WPA2-PSK and WPA-PSK 1, ESS 2, empty 3. The
        // icons step down with signal from -45 to -100, using lock icons for secured networks and
        // unlock icons for ESS and open ones.
        int[] types = {0, 1, 2, 3, 1};
        int[] icons = {R.mipmap.icon_wifi_lock_1, R.mipmap.icon_wifi_lock_2, R.mipmap.icon_wifi_unlock_3,
                R.mipmap.icon_wifi_unlock_4, R.mipmap.icon_wifi_lock_5};
        for (int i = 0; i < types.length; i++) {
            WifiInfo info = infos.get(i);
            assertEquals(info.ssid, types[i], info.securityType);
            assertEquals(info.ssid, icons[i], info.iconRes);
            // Signal text is a whole percentage, such as 80%.
            assertTrue(info.signalText, info.signalText.matches("\\d+%"));
        }
    }

    /**
     * Configured networks keep their SSID in double quotes, so the lookup wraps the name before
     * comparing; it returns null when there is no entry.
     */
    private WifiConfiguration configured(String ssid) {
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (c.SSID.equals("\"" + ssid + "\"")) return c;
        }
        return null;
    }

    @Test
    public void tappingConnectsSavedOpenAndLockedNetworks() {
        // An empty anonymous class keeps the interface's default onWifiClick, which is the path
        // under test.
        WifiListAdapter.OnWifiClickListener tap = new WifiListAdapter.OnWifiClickListener() {};
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Office\"";
        int savedId = wifi.addNetwork(saved);
        WifiInfo office = new WifiInfo();
        office.ssid = "Office";
        office.saved = true;
        // A saved network is enabled under the id that addNetwork returned for it.
        tap.onWifiClick(app, office);
        assertEquals(savedId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        WifiInfo open = new WifiInfo();
        open.ssid = "Park";
        // Type 3 is open, so tapping adds a configuration with no key management and enables it
        // straight away.
        open.securityType = 3;
        tap.onWifiClick(app, open);
        assertTrue(configured("Park").allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertTrue(shadowOf(wifi).isNetworkEnabled(configured("Park").networkId));

        WifiInfo locked = new WifiInfo();
        locked.ssid = "Cafe";
        locked.securityType = 1;
        // A locked network (type 1) is not configured on tap; a password dialog opens instead.
        tap.onWifiClick(app, locked);
        assertEquals(null, configured("Cafe"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret123");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work the button posted run before the new configuration is read.
        shadowOf(Looper.getMainLooper()).idle();
        WifiConfiguration cafe = configured("Cafe");
        // The passphrase is stored wrapped in double quotes, the form WifiConfiguration uses for
        // an ASCII key.
        assertEquals("\"secret123\"", cafe.preSharedKey);
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertFalse(dialog.isShowing());
    }
}
