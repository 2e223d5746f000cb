package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

/**
 * Hands its workers on to RxJava's SingleScheduler.
 */
public final class SecondImpl extends SettingsHolder {
    public final Scheduler scheduler = new SingleScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
