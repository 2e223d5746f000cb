package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ServiceRegistry {

    public static final SettingsHolder DEFAULT_INSTANCE;

    public static final Scheduler io = Schedulers.io();

    static {
        // Registration runs in this order before DEFAULT_INSTANCE is resolved.
        App.registerSecond(new SecondSupplier());
        App.registerFirst(new FirstSupplier());
        App.registerFourth(new FourthSupplier());
        // reads Markers.INSTANCE, which loads the Markers class
        Markers markers = Markers.INSTANCE;
        Markers markers2 = Markers.INSTANCE;
        DEFAULT_INSTANCE = App.resolve(new ThirdSupplier());
    }

    /**
     * Each Holder class is initialized only when its supplier's get() first runs. JVM class
     * initialization then creates the instance exactly once, even under concurrent calls.
     */
    public static final class SecondSupplier implements Factory {

        @Override
        public Object get() throws Throwable {
            return SecondHolder.SecondService;
        }
    }

    public static final class SecondHolder {
        public static final SettingsHolder SecondService = new SecondImpl();
    }

    public static final class FirstSupplier implements Factory {

        @Override
        public Object get() throws Throwable {
            return FirstHolder.FirstService;
        }
    }

    public static final class FirstHolder {
        public static final SettingsHolder FirstService = new FirstImpl();
    }

    public static final class FourthSupplier implements Factory {

        @Override
        public Object get() throws Throwable {
            return FourthHolder.FourthService;
        }
    }

    public static final class FourthHolder {
        public static final SettingsHolder FourthService = new FourthImpl();
    }

    public static final class ThirdSupplier implements Factory {

        @Override
        public Object get() throws Throwable {
            return ThirdHolder.ThirdService;
        }
    }

    public static final class ThirdHolder {
        public static final SettingsHolder ThirdService = new NewThreadScheduler();
    }
}
