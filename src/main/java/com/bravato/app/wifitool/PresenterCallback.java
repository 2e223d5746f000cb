package com.bravato.app.wifitool;

import android.content.Context;

/**
 * Ties one Wi-Fi state query to its presenter; callback is the context the query ran with.
 */
public class PresenterCallback implements WifiHelper.ScanCallback {

    public final WifiStatePresenter presenter;
    public final Context callback;

    public PresenterCallback(WifiStatePresenter presenter, Context callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
}
