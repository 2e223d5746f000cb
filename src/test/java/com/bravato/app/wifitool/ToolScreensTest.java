/*
 * Drives the wifi speed, security and battery tool screens under Robolectric and checks that each
 * one lands on a ResultFragment with that tool's title, label and description. The work runs on
 * RxJava worker threads and posts back to the main looper, so awaitResult alternates idling the
 * main looper with short real sleeps until the result page has a view. holdWork installs an RxJava
 * schedule handler that parks main-thread work behind a latch. This lets a test inspect or poke a
 * screen mid-task before it opens the gate, and resetRx clears that handler after every test.
 */
package com.bravato.app.wifitool;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravato.app.wifitool.activity.BatteryActivity;
import com.bravato.app.wifitool.activity.SecurityActivity;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;
import com.bravato.app.wifitool.fragment.ResultFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each tool screen runs its steps and ends on its result page; back is held while it works. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    @After
    public void resetRx() {
        // Clears the schedule handler that holdWork installs, so a gate left closed in one test
        // cannot stall the tools in the next.
        RxJavaPlugins.reset();
    }

    /** Runs the main looper (the steps post to it from a worker thread) until the container holds the result page. */
    static ResultFragment awaitResult(FragmentActivity activity, int containerId) throws InterruptedException {
        // Up to 300 rounds with a 10 ms real sleep each, so about three seconds of wall time
        // before giving up; the sleep gives worker threads time to progress between idles.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = activity.getSupportFragmentManager().findFragmentById(containerId);
            // A ResultFragment with no view has not been created yet, so its text views cannot be
            // read.
            if (page instanceof ResultFragment && page.getView() != null) {
                return (ResultFragment) page;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result page");
    }

    /** Holds the work that the main thread hands to the worker threads until the returned gate opens. */
    static CountDownLatch holdWork() {
        CountDownLatch gate = new CountDownLatch(1);
        // Only tasks scheduled from the main thread are wrapped. Each wrapper blocks whichever
        // thread runs it, not the main thread, until the latch reaches zero, and one countDown
        // releases every held task.
        RxJavaPlugins.setScheduleHandler(run -> Looper.myLooper() != Looper.getMainLooper() ? run : () -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            run.run();
        });
        return gate;
    }

    static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void wifiSpeedShowsItsFourStepsThenTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiSpeedActivity.class)
                .putExtra("TITLE_NAME", "Signal boost").putExtra("WIFI_NAME", "HomeNet");
        CountDownLatch gate = holdWork();
        WifiSpeedActivity activity = Robolectric.buildActivity(WifiSpeedActivity.class, intent).setup().get();
        // With the gate still closed, the first page already shows the title and network name
        // taken from the intent extras.
        assertEquals("Signal boost", text(activity.optimizeFragment.headerView.header_title));
        assertEquals("HomeNet", text(activity.optimizeFragment.tvWifiName));

        // The start time is read while the work is still held, so the elapsed time covers all four
        // paced steps.
        long start = SystemClock.uptimeMillis();
        gate.countDown();

        ResultFragment result = awaitResult(activity, R.id.layout_wifi_speed);
        // four steps, each shown for a paced second (Robolectric's clock)
        assertTrue(SystemClock.uptimeMillis() - start >= 4 * WifiSpeedCallable.STEP_MILLIS);
        assertEquals("Signal boost", text(result.headerView.header_title));
        assertEquals("Signal boosted", text(result.tvLabel));
        assertEquals("4 items optimised", text(result.tvDesc));
    }

    @Test
    public void securityTestEndsOnItsResult() throws Exception {
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class).setup().get();

        // No extras are passed, so the title checked here comes from the security screen itself.
        ResultFragment result = awaitResult(activity, R.id.layout_security);
        assertEquals("Security test", text(result.headerView.header_title));
        assertEquals("Network is safe", text(result.tvLabel));
        assertEquals("No risks were found", text(result.tvDesc));
    }

    @Test
    public void batterySaverEndsOnItsResult() throws Exception {
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();

        ResultFragment result = awaitResult(activity, R.id.layout_battery);
        assertEquals("Battery saver", text(result.headerView.header_title));
        assertEquals("Battery optimised", text(result.tvLabel));
        String desc = text(result.tvDesc);
        // The minutes gained vary between runs, so any whole number from 1 to 10 is accepted.
        assertTrue(desc, desc.matches("About ([1-9]|10) min of battery gained"));
    }

    @Test
    public void backOnlyToastsWhileWorkingAndClosesAfterTheResult() throws Exception {
        CountDownLatch gate = holdWork();
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class).setup().get();

        // With the gate closed the test is still running, so back only raises a toast and the
        // activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Testing, please wait", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next check prove that the header's back arrow raises
        // its own toast, rather than reading the earlier one.
        ShadowToast.reset();
        activity.securityFragment.headerView.header_left.performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Testing, please wait", ShadowToast.getTextOfLatestToast());

        gate.countDown();
        awaitResult(activity, R.id.layout_security);
        // Once the result page is shown, back is no longer held and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
