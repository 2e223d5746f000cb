/*
 * Installs single, computation, IO and new-thread schedulers into RxJavaPlugins when the class
 * initializes, and keeps the new-thread one in NEW_THREAD. Each supplier returns a holder's static
 * instance, so each scheduler is built at most once, even if RxJava asks its supplier again.
 */
package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SchedulerRegistry {

    public static final Scheduler NEW_THREAD;

    static {
        // Registration runs in this order before NEW_THREAD is resolved.
        RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        // The schedulers returned by these init calls are discarded; only the new-thread result is
        // kept.
        RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        RxJavaPlugins.initIoScheduler(new IoSupplier());
        // initNewThreadScheduler calls the supplier, or an installed init handler, and returns the
        // resulting scheduler.
        NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * Each Holder class is initialized only when its supplier's get() first runs. JVM class
     * initialization then creates the instance exactly once, even under concurrent calls.
     */
    public static final class SingleSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() throws Throwable {
            return SingleHolder.DEFAULT;
        }
    }

    public static final class SingleHolder {
        /**
         * SingleScheduler runs its work on one shared thread, in the order it was submitted.
         */
        public static final Scheduler DEFAULT = new SingleScheduler();
    }

    public static final class ComputationSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() throws Throwable {
            return ComputationHolder.DEFAULT;
        }
    }

    public static final class ComputationHolder {
        /**
         * ComputationScheduler sizes its thread pool by the number of available processors.
         */
        public static final Scheduler DEFAULT = new ComputationScheduler();
    }

    public static final class IoSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() throws Throwable {
            return IoHolder.DEFAULT;
        }
    }

    public static final class IoHolder {
        /**
         * IoScheduler grows its thread pool on demand and reuses idle workers.
         */
        public static final Scheduler DEFAULT = new IoScheduler();
    }

    public static final class NewThreadSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() throws Throwable {
            return NewThreadHolder.DEFAULT;
        }
    }

    public static final class NewThreadHolder {
        public static final Scheduler DEFAULT = new NewThreadScheduler();
    }
}
