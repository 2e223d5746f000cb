package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxSchedulers {
    public static final Scheduler BACKGROUND = Schedulers.io();
    public static final Scheduler IO = Schedulers.io();
}
