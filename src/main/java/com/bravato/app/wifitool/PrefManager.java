/*
 * Bundles the memory and speed preference stores. getInstance builds a fresh manager on every
 * call, so no instance is cached or shared between callers.
 */
package com.bravato.app.wifitool;

import android.content.Context;

public class PrefManager {

    public final MemoryPrefs memory;
    public final SpeedPrefs speedPrefs;

    public PrefManager(Context context) {
        memory = new MemoryPrefs(context);
        speedPrefs = new SpeedPrefs(context);
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public SpeedPrefs getSpeedPrefs() {
        return speedPrefs;
    }
}
