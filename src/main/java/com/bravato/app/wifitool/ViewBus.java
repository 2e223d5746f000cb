package com.bravato.app.wifitool;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the page views that fragments register while their views exist.
 */
public class ViewBus {

    public final List<Object> views = new ArrayList<>();

    public synchronized void register(Object view) {
        views.add(view);
    }

    public synchronized void unregister(Object view) {
        views.remove(view);
    }
}
