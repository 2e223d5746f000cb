/*
 * Opens MainActivity with a fake Wi-Fi connection and taps the six items of the home grid,
 * checking which activity each tap starts and what extras it carries. openHome runs before every
 * test and leaves grid pointing at the home fragment's RecyclerView with the queue of started
 * activities emptied, so tap reads only the intent its own click caused. The storage test follows
 * the request through UtilsTransActivity4MainProcess: it checks the requested permissions, grants
 * them, feeds the result back, and then checks that a second tap skips the request.
 */
package com.bravato.app.wifitool;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bravato.app.wifitool.activity.BatteryActivity;
import com.bravato.app.wifitool.activity.GarbageActivity;
import com.bravato.app.wifitool.activity.MainActivity;
import com.bravato.app.wifitool.activity.MemoryActivity;
import com.bravato.app.wifitool.activity.NetworkActivity;
import com.bravato.app.wifitool.activity.SecurityActivity;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;
import com.bravato.sdk.base.utils.UtilsTransActivity4MainProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home grid's six items open their tools; junk clean waits for the storage permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeGridTest {

    /**
     * assertArrayEquals compares this array with the request's array in order, so the order of the
     * two permissions matters.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    Application app;
    ShadowApplication shadowApp;
    RecyclerView grid;

    @Before
    public void openHome() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // Granted before MainActivity starts; storage is left out so that each test chooses
        // whether to grant it.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The connection reports the SSID HomeNet, which the first grid item passes on as
        // WIFI_NAME.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        grid = main.homeFragment.rvHomeFun;
        // Drops anything started during startup, so a test's first getNextStartedActivity returns
        // the tap's intent.
        shadowApp.clearNextStartedActivities();
    }

    Intent tap(int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, and the
        // click then throws.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing.
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void eachItemOpensItsTool() {
        // With storage granted first, position 3 opens GarbageActivity directly instead of the
        // permission request.
        shadowApp.grantPermissions(STORAGE);
        assertEquals(6, grid.getAdapter().getItemCount());
        Class<?>[] tools = {WifiSpeedActivity.class, SecurityActivity.class, NetworkActivity.class,
                GarbageActivity.class, MemoryActivity.class, BatteryActivity.class};
        // tools follows the grid order, so index i holds the activity expected for position i.
        for (int i = 0; i < tools.length; i++) {
            Intent started = tap(i);
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
            // Only the first item, signal boost, carries a title and the connected network's name.
            if (i == 0) {
                assertEquals("Signal boost", started.getStringExtra("TITLE_NAME"));
                assertEquals("HomeNet", started.getStringExtra("WIFI_NAME"));
            }
        }
    }

    @Test
    public void junkCleanAsksForStorageThenOpens() {
        // Without storage, tapping junk clean starts the permission helper activity instead.
        Intent ask = tap(3);
        assertEquals(UtilsTransActivity4MainProcess.class.getName(), ask.getComponent().getClassName());
        // Building the helper with the captured intent makes it issue the actual permission
        // request.
        UtilsTransActivity4MainProcess trans =
                Robolectric.buildActivity(UtilsTransActivity4MainProcess.class, ask).setup().get();
        ShadowActivity shadowTrans = shadowOf(trans);
        ShadowActivity.PermissionsRequest request = shadowTrans.getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // the user grants both
        shadowApp.grantPermissions(STORAGE);
        // The grant is recorded in the shadow application before the callback, so any permission
        // check made inside the callback finds it granted.
        trans.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GarbageActivity.class.getName(),
                shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertTrue(trans.isFinishing());

        // held from now on: the tap opens junk clean at once
        assertEquals(GarbageActivity.class.getName(), tap(3).getComponent().getClassName());
    }
}
