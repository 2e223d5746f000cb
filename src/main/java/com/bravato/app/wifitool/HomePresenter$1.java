package com.bravato.app.wifitool;

import com.bravato.app.wifitool.receiver.WifiChangeReceiver;

/**
 * WifiChangeReceiver's callback: the presenter whose view a Wi-Fi change refreshes. A top-level
 * class under this name, so HomePresenter holds no anonymous class.
 */
public class HomePresenter$1 implements WifiChangeReceiver.Callback {

    public final HomePresenter this$0;

    public HomePresenter$1(HomePresenter this$0) {
        this.this$0 = this$0;
    }
}
