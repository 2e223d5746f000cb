package com.bravato.app.wifitool;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Reads the Wi-Fi state in the background and hands it to the view on the main thread.
 */
public class WifiStatePresenter extends BasePresenter {

    public WifiStateInfo wifiStateInfo;
    public boolean busy;
    public boolean pendingRefresh;

    public void queryWifiState(Context context) {
        // A query asked for while one runs is replayed once that one has finished.
        if (busy) {
            pendingRefresh = true;
            return;
        }
        busy = true;
        pendingRefresh = false;
        WifiHelper helper = WifiHelper.getInstance();
        ResultCallback resultCallback = new ResultCallback(helper, new PresenterCallback(this, context));
        Observable.create(new WifiStateSubscriber(helper, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WifiStateInfo>() {
                    @Override
                    public void accept(WifiStateInfo info) throws Throwable {
                        resultCallback.onResult(info);
                    }
                });
    }

    public void applyCallback(Context context) {
        queryWifiState(context);
    }
}
