package com.bravato.app.wifitool;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The junk-clean screen's presenter: the scans' results and the screen's latest lifecycle event.
 */
public class GarbageCleanPresenter extends BasePresenter {

    public final List<ScanItem> garbageResults = new ArrayList<>();
    public final List<ScanItem> wxResults = new ArrayList<>();
    public final List<ScanItem> qqResults = new ArrayList<>();

    public final LifecycleState lifecycle = new LifecycleState();

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The scan's ticks stop once the screen stops or is destroyed
        ((LifecycleOwner) view).getLifecycle().addObserver(lifecycle);
    }

    public static class LifecycleState implements LifecycleEventObserver {
        public volatile Lifecycle.Event event;

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            this.event = event;
        }
    }
}
