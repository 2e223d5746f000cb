package com.bravato.app.wifitool;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

/**
 * Hands its workers on to RxJava's TrampolineScheduler.
 */
public final class Markers extends SettingsHolder {
    public static final Markers INSTANCE = new Markers();

    @Override
    public Worker createWorker() {
        return TrampolineScheduler.instance().createWorker();
    }
}
