package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Creates workers that take their threads from a dedicated thread factory.
 */
public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory FACTORY;

    static {
        // Thread priority comes from a system property, clamped to 1..10
        int p = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)));

        FACTORY = new RxThreadFactory("RxNewThreadScheduler", p);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        threadFactory = FACTORY;
    }

    @Override
    public Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
