package com.bravato.app.wifitool;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's main-thread scheduler, held once; SingletonCallable hands it out.
 */
public final class MainThreadScheduler {
    public static final Scheduler scheduler = AndroidSchedulers.mainThread();

    public static final class Holder {
        public static final Scheduler DEFAULT = scheduler;
    }
}
