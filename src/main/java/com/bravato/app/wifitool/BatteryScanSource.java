/*
 * Produces the scan's progress by blocking the subscribing thread. Steps 0 to 5 are each followed
 * by a pause of STEP_MILLIS, then step 6 and completion come at once.
 */
package com.bravato.app.wifitool;

import android.os.SystemClock;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits the battery saver's steps 0..6, STEP_MILLIS apart; 6 is the end.
 */
public class BatteryScanSource implements ObservableOnSubscribe<Integer> {

    public static final long STEP_MILLIS = 1000;

    public BatteryOptimizePresenter presenter;

    public BatteryScanSource(BatteryOptimizePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        // Six pauses of 1000 ms mean step 6 arrives about 6 seconds after subscribing, so the
        // subscribing thread is held for that long.
        for (int step = 0; step < 6; step++) {
            emitter.onNext(step);
            SystemClock.sleep(STEP_MILLIS);
        }
        emitter.onNext(6);
        emitter.onComplete();
    }
}
