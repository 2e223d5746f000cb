package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

/**
 * Hands its workers on to RxJava's ComputationScheduler.
 */
public final class FirstImpl extends SettingsHolder {
    public final Scheduler scheduler = new ComputationScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
