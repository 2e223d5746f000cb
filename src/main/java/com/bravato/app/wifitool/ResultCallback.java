/*
 * Delivers a Wi-Fi state result to the presenter behind the scan callback: it clears the busy
 * flag, caches the state, shows it if a view is attached, and reruns applyCallback when a refresh
 * is pending.
 */
package com.bravato.app.wifitool;

public class ResultCallback
        implements ResultHandler {

    public final WifiHelper.ScanCallback callback;

    public ResultCallback(WifiHelper target, WifiHelper.ScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) throws Throwable {
        WifiStateInfo info = (WifiStateInfo) o;

        if (null == callback)
            return;

        // Any callback other than a PresenterCallback fails here with ClassCastException.
        PresenterCallback presenterCallback = (PresenterCallback) callback;
        WifiStatePresenter target = presenterCallback.presenter;
        target.busy = false;

        target.wifiStateInfo = info;

        if (target.isViewAttached()) {
            WifiStateView view = (WifiStateView) target.view;
            view.showWifiState(info);
        }

        if (target.pendingRefresh)
            target.applyCallback(presenterCallback.callback);
    }
}
