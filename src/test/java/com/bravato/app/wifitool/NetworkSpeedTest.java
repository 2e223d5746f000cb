/*
 * Runs the network speed screen against a local ServiceHost reached through the HTTP proxy system
 * properties, then checks the bytes the host counted, the figures stored in preferences and the
 * text on the result page. stopServer clears the proxy properties after every test so they don't
 * carry over into other tests. The failure test points the proxy at a port that was just closed.
 * The formatting tests pin App.formatSize, which steps by 1024, and App.formatBitRate, which turns
 * bytes into bits and steps by 1000.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.widget.TextView;

import com.bravato.app.wifitool.activity.NetworkActivity;
import com.bravato.app.wifitool.fragment.NetworkSpeedFragment;
import com.bravato.app.wifitool.fragment.ResultFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import servicehost.ServiceHost;

import static com.bravato.app.wifitool.ToolScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The speed test moves real bytes through the service host, stores its figures and shows them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSpeedTest {

    /**
     * Only the test that starts a server sets this, hence the null check in stopServer.
     */
    ServiceHost host;

    @After
    public void stopServer() {
        if (host != null) host.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Builds the result page's rate text from a byte rate: 124 B/s gives "992bs", and 1.0 M
     * becomes "1.0mbs" after lower-casing.
     */
    static String bitRate(long bytesPerSecond) {
        FileSize size = App.formatBitRate(bytesPerSecond);
        return (size.getSize() + size.getUnit() + "bs").toLowerCase();
    }

    @Test
    public void measuresRealTransfersAndShowsThem() throws Exception {
        // Port 0 lets the system pick a free port, which host.port() reads back.
        host = ServiceHost.start(0);
        FeedbackTest.useProxy(host.port());
        NetworkActivity activity = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        NetworkSpeedFragment screen = activity.networkFragment;
        TextView live = screen.tvTotalSize, liveUnit = screen.tvTotalSizeUnit;
        assertEquals("--", text(live));

        // Timing starts before the click so that wallNanos spans the whole run and bounds each
        // rate from below.
        long start = System.nanoTime();
        screen.btnScan.performClick();
        // Back pressed during the test only shows a toast and keeps the screen open.
        screen.headerView.header_left.performClick();
        assertEquals("Testing, please wait", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ResultFragment result = ToolScreensTest.awaitResult(activity, R.id.layout_network_speed);
        long wallNanos = System.nanoTime() - start;

        // the server sent and received exactly the test's bytes
        assertEquals(256 * 1024, host.bytesSent.get());
        assertEquals(128 * 1024, host.bytesReceived.get());
        // the live readout showed a rate
        assertTrue(text(liveUnit), text(liveUnit).endsWith("B/s"));
        assertFalse(text(live).equals("--"));

        Context app = RuntimeEnvironment.getApplication();
        long delay = App.getNetworkHelper().getNetworkDelayCount(app);
        long down = PrefManager.getInstance(app).getSpeedPrefs().getDownloadSize();
        long up = PrefManager.getInstance(app).getSpeedPrefs().getUploadSize();
        // a rate is at least the counted bytes over the whole run, and the delay fits in the run
        assertTrue(down + " B/s", down >= host.bytesSent.get() * 1000000000L / wallNanos);
        assertTrue(up + " B/s", up >= host.bytesReceived.get() * 1000000000L / wallNanos);
        // The delay is in milliseconds, so the run's nanoseconds are divided by 1000000.
        assertTrue(delay <= wallNanos / 1000000L);

        assertEquals("Network speed", text(result.headerView.header_title));
        // The page must show exactly the stored figures, formatted through bitRate.
        assertEquals(delay + "ms", text(result.tvDelaySize));
        assertEquals(bitRate(down), text(result.tvDownloadSize));
        assertEquals(bitRate(up), text(result.tvUploadSize));
    }

    @Test
    public void aFailedTransferEndsOnTheResultWithoutACrash() throws Exception {
        int closedPort;
        // Opening and then closing a socket yields a port that nothing listens on, so connections
        // through the proxy are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        FeedbackTest.useProxy(closedPort);
        NetworkActivity activity = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        activity.networkFragment.btnScan.performClick();

        ResultFragment result = ToolScreensTest.awaitResult(activity, R.id.layout_network_speed);
        // A failed run still reaches the result page, with zero for all three figures.
        assertEquals("0ms", text(result.tvDelaySize));
        assertEquals("0bs", text(result.tvDownloadSize));
        assertEquals("0bs", text(result.tvUploadSize));
    }

    static void assertSize(String expected, FileSize size) {
        // An empty unit leaves a trailing space, as in "992 ".
        assertEquals(expected, size.getSize() + " " + size.getUnit());
    }

    @Test
    public void formatSizeStepsAt1024() {
        // Below 1024 bytes the value stays whole with the unit B; from 1024 up it has one decimal.
        assertSize("0 B", App.formatSize(0));
        assertSize("1023 B", App.formatSize(1023));
        assertSize("1.0 KB", App.formatSize(1024));
        assertSize("1.5 KB", App.formatSize(1536));
        assertSize("1.0 MB", App.formatSize(1024 * 1024));
        assertSize("1.0 GB", App.formatSize(1L << 30));
        // GB is the largest unit, so 2^40 bytes shows as 1024.0 GB.
        assertSize("1024.0 GB", App.formatSize(1L << 40));
    }

    @Test
    public void formatBitRateCountsBitsInStepsOf1000() {
        assertSize("992 ", App.formatBitRate(124)); // 992 bits/s
        // 125 B/s is exactly 1000 bits/s, the first value shown in K.
        assertSize("1.0 K", App.formatBitRate(125)); // 1000 bits/s
        assertSize("1.0 M", App.formatBitRate(125000));
        // 262144000 B/s is 2097152000 bits/s, 2.097 G, shown as 2.1.
        assertSize("2.1 G", App.formatBitRate(262144000));
    }

    @Test
    public void roundingNeverShowsAFullStepInTheLowerUnit() {
        // 1048575 B is 1023.999 KB: one decimal rounds it to a whole MB, not "1024.0 KB"
        assertSize("1.0 MB", App.formatSize(1024 * 1024 - 1));
        // 124999 B/s is 999992 bits/s
        assertSize("1.0 M", App.formatBitRate(124999));
    }
}
