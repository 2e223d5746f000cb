/*
 * Exercises the app shell: the privacy dialog on SplashActivity, the two-tab MainActivity, the
 * personal page, the about page and WebActivity. nextStarted pops the next intent the application
 * was asked to start, and agreed reads the stored privacy consent, so each check sees what a click
 * caused. The first test runs two splash starts in order; the second depends on the consent
 * written by the first, and ShadowDialog.reset clears the first dialog between them.
 */
package com.bravato.app.wifitool;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravato.app.wifitool.activity.AboutActivity;
import com.bravato.app.wifitool.activity.FeedbackActivity;
import com.bravato.app.wifitool.activity.MainActivity;
import com.bravato.app.wifitool.activity.SplashActivity;
import com.bravato.app.wifitool.activity.WebActivity;
import com.bravato.app.wifitool.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the tabs, the personal page, about and the web page. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Null when nothing was started, which the tests assert where a click must not navigate.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the consent flag straight from the preferences, with false when it was never written.
     */
    private static boolean agreed() {
        return AppSettings.getInstance(RuntimeEnvironment.getApplication()).store.preferences
                .getBoolean("AGREE_PRIVACY_POLICY", false);
    }

    @Test
    public void firstStartAgreeThenLaterStartSkipsDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back is consumed while the dialog shows, so the splash can't be left without a choice.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Agreeing stores consent, starts MainActivity and finishes the splash.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreed());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clears the first dialog so that getLatestDialog reports only what the second start
        // shows.
        ShadowDialog.reset();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // With consent stored, the second start shows no dialog and doesn't move on at once.
        assertNull(nextStarted());
        // 300 ms of looper time runs the splash's delayed start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Disagreeing finishes the splash without storing consent or starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(agreed());
        assertNull(nextStarted());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, main.pagerAdapter.getItemCount());
        assertTrue(main.bblMainTab.getChildAt(0).isSelected());
        main.bblMainTab.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.vpMain.getCurrentItem());
        assertTrue(main.bblMainTab.getChildAt(1).isSelected());
        // Moving the pager directly updates the tab bar too, so the link runs both ways and only
        // the matching tab stays selected.
        main.vpMain.setCurrentItem(0, false);
        assertTrue(main.bblMainTab.getChildAt(0).isSelected());
        assertFalse(main.bblMainTab.getChildAt(1).isSelected());
    }

    @Test
    public void aPageHintShowsAndHidesItAndItsChildren() {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        assertTrue(home.wifiStateFragment.isVisibleToUser);
        // Hiding the page clears the flag on the page and on its wifi state child; showing it
        // again sets the flag on the children as well.
        home.setUserVisibleHint(false);
        assertFalse(home.getUserVisibleHint());
        assertFalse(home.isVisibleToUser);
        assertFalse(home.wifiStateFragment.isVisibleToUser);
        home.setUserVisibleHint(true);
        assertTrue(home.isVisibleToUser);
        assertTrue(home.wifiListFragment.isVisibleToUser);
    }

    @Test
    public void personalRowsOpenFeedbackAndAbout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The personal page is the pager's second item; idling lets its view be created.
        main.vpMain.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.personalFragment.getView();
        assertEquals("Personal", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        // The personal page hides the header's back button.
        assertEquals(View.GONE, page.findViewById(R.id.header_left).getVisibility());
        page.findViewById(R.id.layout_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.layout_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aboutRowsOpenWebPagesAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.0", about.tvVersionName.getText().toString());
        // The manual row passes its URL as url; the privacy row passes its title as title.
        about.layoutUserManual.performClick();
        assertEquals(about.getString(R.string.user_manual_url), nextStarted().getStringExtra("url"));
        about.layoutPrivacyProtocol.performClick();
        Intent intent = nextStarted();
        assertEquals(about.getString(R.string.privacy_protocol), intent.getStringExtra("title"));

        // Built with that intent, WebActivity shows the title in its header and loads the privacy
        // URL with JavaScript enabled.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.privacy_protocol), web.headerView.getHeaderTitle().getText().toString());
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(about.getString(R.string.privacy_protocol_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The header's back button finishes the web page.
        web.headerView.getHeaderLeft().performClick();
        assertTrue(web.isFinishing());
    }
}
