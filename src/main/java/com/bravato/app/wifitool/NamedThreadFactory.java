package com.bravato.app.wifitool;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Hands thread creation on to RxJava's RxThreadFactory (which is final).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final RxThreadFactory factory;

    public NamedThreadFactory(String prefix, int priority) {
        factory = new RxThreadFactory(prefix, priority);
    }

    @Override
    public Thread newThread(Runnable r) {
        return factory.newThread(r);
    }
}
