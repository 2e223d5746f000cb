/*
 * Robolectric tests for FeedbackActivity. They cover the form checks and the character counter,
 * the encoding of the form field, a successful post to a local ServiceHost, and failures from a
 * host that answers 400 and from a host that has gone. Each test that posts points HTTP at a local
 * server through the http.proxyHost and http.proxyPort properties, which stopServer clears after
 * every test. submit drives the form, then polls for a toast while idling the main looper so that
 * results posted to the main thread are delivered.
 */
package com.bravato.app.wifitool;

import android.os.Looper;

import com.bravato.app.wifitool.activity.FeedbackActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import servicehost.ServiceHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback is checked, posted through the app's HTTP classes to the service host, and answered. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Contains characters that form encoding must escape (space, &, =, comma, é, + and %). Both
     * the encoding test and the server round trip use it.
     */
    static final String CONTENT = "Slow Wi-Fi & drops = bad, café +50%";
    /**
     * An eleven-digit number the form accepts; countsAndChecksTheForm shows a ten-digit one
     * rejected.
     */
    static final String PHONE = "13800138000";

    ServiceHost host;

    @After
    public void stopServer() {
        // host stays null in tests that never start one.
        if (host != null) host.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static void useProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    // fills the form, submits it and waits (idling the main looper) until a toast tells the outcome
    static String submit(FeedbackActivity activity, String content, String phone) throws InterruptedException {
        activity.etContent.setText(content);
        activity.etInputPhone.setText(phone);
        activity.btnSubmit.performClick();
        // Polls at most 1000 times at 10 ms each, about ten seconds, and stops as soon as any
        // toast exists, including one left from an earlier submit.
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            // Idling runs the tasks that background work posted to the main looper, such as
            // showing the toast.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendsFeedbackToTheServerAndCloses() throws Exception {
        host = ServiceHost.start(0);
        useProxy(host.port());
        FeedbackActivity activity = open();

        assertEquals("Thank you, your feedback was sent", submit(activity, CONTENT, PHONE));
        // The host recorded exactly one post, whose JSON body Gson reads back into FeedbackData.
        assertEquals(1, host.feedback.size());
        FeedbackData received = new Gson().fromJson(host.feedback.get(0), FeedbackData.class);
        assertEquals(CONTENT, received.content);
        assertEquals(PHONE, received.phone);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countsAndChecksTheForm() throws Exception {
        FeedbackActivity activity = open();
        activity.etContent.setText("Hello");
        // The counter shows the length over the 300 limit: "Hello" gives 5/300.
        assertEquals("5/300", activity.tvContentNum.getText().toString());

        // Whitespace-only content counts as empty.
        assertEquals("Please enter your feedback", submit(activity, "  ", PHONE));
        // No reset is done between these calls, so submit's loop ends at once; the assertions rely
        // on each validation toast appearing during performClick.
        assertEquals("Please enter your phone number", submit(activity, CONTENT, ""));
        assertEquals("Please enter a valid phone number", submit(activity, CONTENT, "2380013800"));
        // None of the rejected forms closes the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void encodesTheFormField() {
        String encoded = HttpUrl.Companion.canonicalize(HttpUrl.COMPANION, CONTENT, 0, 0,
                " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91);
        // The expected string shows space as +, &, =, comma, + and % as percent codes, and é as
        // its two UTF-8 bytes %C3%A9.
        assertEquals("Slow+Wi-Fi+%26+drops+%3D+bad%2C+caf%C3%A9+%2B50%25", encoded);
        // EncodedForm joins name=value pairs with & in list order and does not encode the values
        // again, since + and % would otherwise be escaped a second time.
        assertEquals("data=" + encoded + "&n=1",
                new EncodedForm(Arrays.asList("data", "n"), Arrays.asList(encoded, "1")).content());
    }

    @Test
    public void aFailureKeepsTheScreenAndSaysWhy() throws Exception {
        // a host that turns the post down
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every path with status 400 and a JSON body whose msg the failure toast is
        // expected to show.
        refusing.createContext("/", exchange -> {
            byte[] answer = "{\"code\":400,\"msg\":\"bad token\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(400, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        refusing.start();
        // The server listens on loopback on a system-chosen port, and the proxy properties point
        // at it.
        useProxy(refusing.getAddress().getPort());
        FeedbackActivity activity = open();
        assertEquals("Feedback not sent: bad token", submit(activity, CONTENT, PHONE));
        assertFalse(activity.isFinishing());

        // no host at all
        refusing.stop(0);
        // Reset so that submit waits for a new toast instead of returning the previous one at
        // once.
        ShadowToast.reset();
        // The proxy still points at the stopped server's port, so the connection is refused and
        // that error's message ends up in the toast.
        assertEquals("Feedback not sent: Connection refused", submit(activity, CONTENT, PHONE));
        assertFalse(activity.isFinishing());
    }
}
