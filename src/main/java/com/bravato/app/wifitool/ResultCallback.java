package com.bravato.app.wifitool;

public class ResultCallback
        implements ResultHandler {

    public final WifiHelper.ScanCallback callback;

    public ResultCallback(WifiHelper target, WifiHelper.ScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) throws Throwable {
        // This assumes a WifiStateInfo result and a PresenterCallback callback. Any other type
        // throws ClassCastException.
        WifiStateInfo t = (WifiStateInfo) o;

        WifiHelper.ScanCallback cb = this.callback;
        // With no callback the result is dropped and no presenter state changes.
        if (null == cb)
            return;

        PresenterCallback presenterCallback = (PresenterCallback) cb;
        WifiStatePresenter target = presenterCallback.presenter;
        target.busy = false;

        target.wifiStateInfo = t;

        if (target.isViewAttached()) {
            WifiStateInfo result = t;
            WifiStateView view = (WifiStateView) target.view;
            view.showWifiState(result);
        }

        // A pending refresh is replayed only after the new state is stored and shown.
        if (target.pendingRefresh)
            target.applyCallback(presenterCallback.callback);
    }
}
