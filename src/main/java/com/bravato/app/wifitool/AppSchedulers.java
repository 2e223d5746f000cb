package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppSchedulers {

    public static Scheduler background() {
        return Schedulers.io();
    }
}
