package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

/**
 * Hands its workers on to RxJava's IoScheduler.
 */
public final class FourthImpl extends SettingsHolder {
    public final Scheduler scheduler = new IoScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
