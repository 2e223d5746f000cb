package com.bravato.app.wifitool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Hands the scan's ticks to the screen. The last tick (6) shows the result page, and then the
 * cleaners delete what they found.
 */
public class GarbageScanConsumer implements Consumer<Integer> {
    public final GarbageCleanPresenter presenter;
    public final Context context;

    public GarbageScanConsumer(GarbageCleanPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void accept(Integer tick) throws Throwable {
        ((GarbageView) presenter.view).onScanStep(tick);
        if (tick == 6) {
            // Posted behind the result page's fragment transaction, so the page has read the
            // total before the clean resets it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Schedulers.io().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            App.getGarbageCleaner().clean(context);
                            App.getWxCleaner().clean(context);
                            App.getQqCleaner().clean(context);
                        }
                    });
                }
            });
        }
    }
}
