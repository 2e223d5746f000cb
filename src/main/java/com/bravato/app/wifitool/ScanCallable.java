/*
 * Captures the four arguments of ScanExecutor.scan so the scan can be handed to an executor and
 * run later; call returns scan's result unchanged and lets its exceptions propagate.
 */
package com.bravato.app.wifitool;

import android.content.Context;

import java.util.concurrent.Callable;

public class ScanCallable implements Callable {

    public final String key;
    public final Context context;
    public final ScanListener listener;
    public final int mode;

    public ScanCallable(String key, Context context, ScanListener listener, int mode) {
        this.key = key;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        return ScanExecutor.scan(key, context, listener, mode);
    }
}
