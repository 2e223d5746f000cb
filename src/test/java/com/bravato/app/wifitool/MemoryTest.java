/*
 * Gives the shadow ActivityManager a fixed memory picture and process list, opens the memory
 * screen, and checks how much memory it reports as freed and which app it asked to end. The first
 * test models a 4 GB device with 1 GB free and three processes, one of them this app. The second
 * supplies an empty process list and checks that the screen stops scanning and can still be
 * closed.
 */
package com.bravato.app.wifitool;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.bravato.app.wifitool.activity.MemoryActivity;
import com.bravato.app.wifitool.fragment.ResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The memory speed-up ends the other apps' processes and shows the memory they held. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

    static ActivityManager.RunningAppProcessInfo process(String name, int pid) {
        // The process's single package is its own name, so a process name also serves as its
        // package.
        return new ActivityManager.RunningAppProcessInfo(name, pid, new String[]{name});
    }

    @Test
    public void freesTheOtherAppsMemoryAndShowsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowActivityManager manager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4 GB total with 1 GB available leaves 3 GB in use.
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        manager.setMemoryInfo(info);
        manager.setProcesses(Arrays.asList(process(app.getPackageName(), 100),
                process("com.example.music", 200), process("com.example.maps", 300)));

        MemoryActivity activity = Robolectric.buildActivity(MemoryActivity.class).setup().get();
        ResultFragment result = ToolScreensTest.awaitResult(activity, R.id.layout_memory);

        // 3 GB in use among three processes; the two other apps' share is freed
        assertEquals("com.example.maps", manager.getBackgroundPackage());
        // 3 GB over three processes is 1 GB each; the two other apps make 2L << 30 bytes, which
        // matches the 2.0GB in the text below.
        assertEquals(2L << 30, SettingsManager.getInstance().getMemoryHelper().getMemorySize(app));
        assertEquals("Memory speed-up", result.headerView.header_title.getText().toString());
        assertEquals("Memory freed", result.tvLabel.getText().toString());
        assertEquals("2.0GB of memory freed", result.tvDesc.getText().toString());
        // Back on the result page closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedScanEndsSoBackCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the system reports no running processes: the scan fails
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        MemoryActivity activity = Robolectric.buildActivity(MemoryActivity.class).setup().get();
        // Polls for up to about a second of real time, since the scan ends off the main thread;
        // the loop stops early once scanning turns false.
        for (int i = 0; i < 100 && activity.memoryFragment.scanning; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The animation has stopped once the failed scan ends.
        assertFalse(activity.memoryFragment.lottieView.isAnimating());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
