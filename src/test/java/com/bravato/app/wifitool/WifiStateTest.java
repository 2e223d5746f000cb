/*
 * Checks the home page's wifi state card and the WifiStateSubscriber that feeds it, using
 * Robolectric's shadow wifi and connectivity services. connect sets the SSID, the RSSI and a
 * connected wifi NetworkInfo; read takes the first WifiStateInfo the subscriber emits. The tests
 * cover the connected, disconnected and wifi-off cards, the RSSI-to-icon bands and how the
 * speed-up button launches WifiSpeedActivity. They also check how WifiChangeReceiver's one-second
 * throttle and the presenter's ignoreNextWifiChange flag decide whether a broadcast refreshes the
 * card.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.bravato.app.wifitool.activity.MainActivity;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;
import com.bravato.app.wifitool.fragment.HomeFragment;
import com.bravato.app.wifitool.fragment.HomeWifiStateFragment;
import com.bravato.app.wifitool.receiver.WifiChangeReceiver;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiStateTest {

    private Context app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // lastReceiveTime is static and outlives each test, so it is cleared to let a test's first
        // broadcast through the throttle.
        WifiChangeReceiver.lastReceiveTime = 0;
    }

    private void connect(String ssid, int rssi) {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    /**
     * Thirty rounds of a 10 ms real sleep plus 50 ms of looper time, so the card's background read
     * can finish and post before the checks.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private WifiStateInfo read() {
        // blockingFirst waits on the calling thread for the subscriber's first emission, so no
        // looper idling is needed.
        return Observable.create(new WifiStateSubscriber(WifiHelper.getInstance(), app)).blockingFirst();
    }

    @Test
    public void cardShowsConnectedNetworkAndSpeedUpOpensWifiSpeed() throws Exception {
        connect("HomeNet", -60);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeWifiStateFragment card = activity.homeFragment.wifiStateFragment;
        assertEquals("HomeNet", card.tvWifiStateWifiName.getText().toString());
        // -60 falls in the second band, the same band as -50 and -65 in rssiBands.
        assertEquals(R.mipmap.icon_wifi_state_2,
                shadowOf(card.ivWifiStateIcon.getDrawable()).getCreatedFromResId());
        assertFalse(card.btnWifiStateConnect.isShown());

        // The speed button passes the header title and the connected SSID as the extras that
        // WifiSpeedActivity reads.
        card.btnWifiStateSpeed.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiSpeedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getString(R.string.header_wifi_speed), started.getStringExtra("TITLE_NAME"));
        assertEquals("HomeNet", started.getStringExtra("WIFI_NAME"));
    }

    @Test
    public void offAndDisconnectedShowLastNetworkAndConnectTurnsWifiOn() throws Exception {
        connect("HomeNet", -45);
        assertEquals("HomeNet", read().ssid);  // remembered as the last connected SSID
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        // Once disconnected, the state keeps the last connected SSID and uses icon 0, which lies
        // outside the RSSI bands.
        WifiStateInfo disconnected = read();
        assertFalse(disconnected.connected);
        assertEquals("HomeNet", disconnected.ssid);
        assertEquals(R.mipmap.icon_wifi_state_0, disconnected.iconRes);

        // With wifi also switched off, the card shows the disconnect title with the remembered
        // name and offers the connect button, which turns wifi back on.
        wifi.setWifiEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeWifiStateFragment card = activity.homeFragment.wifiStateFragment;
        assertEquals(app.getString(R.string.wifi_stats_title_disconnect), card.tvWifiStateConnectTitle.getText().toString());
        assertEquals("HomeNet", card.tvWifiStateWifiName.getText().toString());
        assertTrue(card.btnWifiStateConnect.isShown());
        card.btnWifiStateConnect.performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void rssiBands() {
        // Expected bands: -45 gives icon 1; -50 and -65 give icon 2; -70 and -75 give icon 3; -80
        // and -90 give icon 4; -100 gives icon 5. An RSSI of 0 also lands on icon 5, not on the
        // strongest icon.
        int[] rssi = {-45, -50, -65, -70, -75, -80, -90, -100, 0};
        int[] icon = {R.mipmap.icon_wifi_state_1, R.mipmap.icon_wifi_state_2, R.mipmap.icon_wifi_state_2,
                R.mipmap.icon_wifi_state_3, R.mipmap.icon_wifi_state_3, R.mipmap.icon_wifi_state_4,
                R.mipmap.icon_wifi_state_4, R.mipmap.icon_wifi_state_5, R.mipmap.icon_wifi_state_5};
        for (int i = 0; i < rssi.length; i++) {
            connect("Net", rssi[i]);
            WifiStateInfo info = read();
            assertTrue(info.connected);
            assertEquals("rssi " + rssi[i], icon[i], info.iconRes);
        }
    }

    @Test
    public void changeBroadcastRefreshesCardOncePerSecondUnlessIgnored() throws Exception {
        connect("HomeNet", -60);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.homeFragment;
        HomeWifiStateFragment card = home.wifiStateFragment;
        // The throttle is cleared after the activity starts so that the first broadcast below is
        // handled.
        WifiChangeReceiver.lastReceiveTime = 0;

        connect("Cafe", -60);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        settle();
        assertEquals("Cafe", card.tvWifiStateWifiName.getText().toString());

        connect("Library", -60);  // within 1 s of the last handled broadcast: dropped
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        settle();
        assertEquals("Cafe", card.tvWifiStateWifiName.getText().toString());

        // Moving the last handled time back one second opens the throttle without waiting.
        WifiChangeReceiver.lastReceiveTime -= 1000;
        // The flag makes the presenter skip one refresh and then clear itself, so the card keeps
        // Cafe even though Library is now connected.
        home.presenter.ignoreNextWifiChange = true;
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        settle();
        assertEquals("Cafe", card.tvWifiStateWifiName.getText().toString());
        assertFalse(home.presenter.ignoreNextWifiChange);

        WifiChangeReceiver.lastReceiveTime -= 1000;
        // With the throttle open and the flag cleared, a connectivity broadcast refreshes the card
        // to Library.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals("Library", card.tvWifiStateWifiName.getText().toString());
    }
}
