/*
 * Handles Wi-Fi change broadcasts, dropping any that arrive within one second of the last handled
 * one. A surviving broadcast posts a task that runs half a second later on the main thread and
 * asks the home view to refresh its Wi-Fi info. The refresh is skipped if the presenter has
 * flagged the next change to be ignored or cannot refresh yet. callback must hold a
 * WifiChangeCallback before a broadcast arrives, because the task casts it.
 */
package com.bravato.app.wifitool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bravato.app.wifitool.HomePresenter;
import com.bravato.app.wifitool.HomeView;
import com.bravato.app.wifitool.WifiChangeCallback;

public class WifiChangeReceiver extends BroadcastReceiver {

    /**
     * This timestamp is static, so the throttle applies across all receiver instances. Example
     * from zero: a broadcast at 1000 passes (elapsed 1000), one at 1700 is dropped (elapsed 700),
     * and one at 2100 passes (elapsed 1100).
     */
    public static long lastReceiveTime = 0;

    public Callback callback;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Ignore broadcasts arriving within one second of the last handled one
        boolean tooSoon;
        synchronized (WifiChangeReceiver.class) {
            long now = System.currentTimeMillis();
            long elapsed = now - lastReceiveTime;
            tooSoon = (elapsed < 1000);
            if (!tooSoon) {
                lastReceiveTime = now;
            }
        }
        if (tooSoon) return;

        // Posting to the main looper makes the view refresh run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The callback is expected to be the home presenter's listener
                WifiChangeCallback listener = (WifiChangeCallback) WifiChangeReceiver.this.callback;
                HomePresenter presenter = listener.presenter;
                // The ignore flag works once: it is cleared and that change causes no refresh.
                if (presenter.ignoreNextWifiChange) {
                    presenter.ignoreNextWifiChange = false;
                } else if (presenter.canRefresh()) {
                    ((HomeView) listener.presenter.view).refreshWifi();
                }
            }
        }, 500L);
    }

    /**
     * This interface has no methods, so the task reaches the presenter by casting the field
     * instead.
     */
    public interface Callback {
    }

}
