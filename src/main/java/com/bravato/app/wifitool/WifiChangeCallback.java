package com.bravato.app.wifitool;

import com.bravato.app.wifitool.receiver.WifiChangeReceiver;

/**
 * WifiChangeReceiver's callback: the presenter whose view a Wi-Fi change refreshes.
 */
public class WifiChangeCallback implements WifiChangeReceiver.Callback {

    public final HomePresenter presenter;

    public WifiChangeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
