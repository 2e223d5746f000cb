/*
 * When subscribed, starts up to three background scans, for garbage, WX and QQ data, provided both
 * storage permissions are granted, then emits the integers 0 to 6 on the subscribing thread. Each
 * scan clears its old results on the presenter, sets its stored finished flag to false, and hands
 * a fresh countdown and running total to a consumer. The scans run on the io scheduler apart from
 * this stream, so the ticks do not wait for them. The tick loop reads the presenter's lifecycle
 * event on every pass.
 */
package com.bravato.app.wifitool;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ScanTaskSubscriber implements ObservableOnSubscribe<Integer> {
    public final GarbageCleanPresenter model;
    public final Context context;

    public ScanTaskSubscriber(GarbageCleanPresenter model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        String[] permissions = new String[2];
        permissions[0] = "android.permission.READ_EXTERNAL_STORAGE";
        permissions[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Without both permissions no scan starts, but the ticks below are still emitted.
        if (PermissionUtils.isGranted(permissions)) {
            // Restart the garbage, WX and QQ scans where their settings allow it
            if (CleanerConfig.getInstance(context).speedPrefs.shouldScanGarbage()) {
                // Results from the previous run are dropped before the new scan can deliver any.
                model.garbageResults.clear();
                GarbageCleaner garbageCleaner = App.getGarbageCleaner();
                SpeedPrefs garbagePrefs = CleanerConfig.getInstance(context).speedPrefs;
                if (garbagePrefs.shouldScanGarbage()) {
                    ActivityUtils.putBoolean(garbagePrefs.preferences, "GARBAGE_SCAN_OVER", false);
                    int[] remaining = {garbageCleaner.getCategories().length};
                    long[] totalSizes = {0L};
                    (CleanerConfig.getInstance(context).speedPrefs.shouldScanGarbage() ? garbageCleaner.scan() : garbageCleaner.scan(context))
                            .subscribeOn(Schedulers.io())
                            .subscribe(new GarbageResultConsumer(garbageCleaner, totalSizes, remaining, garbagePrefs));
                }
            }
            if (CleanerConfig.getInstance(context).speedPrefs.shouldScanWx()) {
                model.wxResults.clear();
                WxCacheCleaner wxCleaner = App.getWxCleaner();
                SpeedPrefs wxPrefs = CleanerConfig.getInstance(context).speedPrefs;
                if (wxPrefs.shouldScanWx()) {
                    // Marked not-over before subscribing, so anything reading the preferences sees
                    // the scan as running until the consumer writes true again.
                    ActivityUtils.putBoolean(wxPrefs.preferences, "WX_SCAN_OVER", false);
                    // ScanResultConsumer lowers this once per item and finishes at zero; example:
                    // with 4 categories the fourth item writes WX_SCAN_OVER true and
                    // WX_TOTAL_SIZE.
                    int[] remaining = {wxCleaner.getCategories().length};
                    long[] totalSizes = {0L};
                    (CleanerConfig.getInstance(context).speedPrefs.shouldScanWx() ? wxCleaner.scan() : wxCleaner.scan(context))
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ScanResultConsumer(wxCleaner, totalSizes, remaining, wxPrefs));
                }
            }
            if (CleanerConfig.getInstance(context).speedPrefs.shouldScanQq()) {
                model.qqResults.clear();
                QqCacheCleaner qqCleaner = App.getQqCleaner();
                SpeedPrefs qqPrefs = CleanerConfig.getInstance(context).speedPrefs;
                if (qqPrefs.shouldScanQq()) {
                    ActivityUtils.putBoolean(qqPrefs.preferences, "QQ_SCAN_OVER", false);
                    int[] remaining = {qqCleaner.getCategories().length};
                    long[] totalSizes = {0L};
                    (CleanerConfig.getInstance(context).speedPrefs.shouldScanQq() ? qqCleaner.scan() : qqCleaner.scan(context))
                            .subscribeOn(Schedulers.io())
                            .subscribe(new QqScanConsumer(qqCleaner, totalSizes, remaining, qqPrefs));
                }
            }
        }
        // Emit one tick per second unless the screen stops first
        for (int i=0;i<7;i++) {
            // ON_STOP or ON_DESTROY leaves the method without onNext or onComplete, so the
            // subscriber receives no further events from this stream.
            if (Lifecycle.Event.ON_STOP.equals(model.lifecycle.event) || Lifecycle.Event.ON_DESTROY.equals(model.lifecycle.event)) {
                return;
            }
            emitter.onNext(i);
            // Sleeping blocks the subscribing thread; seven passes take about seven seconds.
            Thread.sleep(1000);
        }
        // Reached only after all seven ticks, 0 through 6, were emitted.
        emitter.onComplete();
    }
}
