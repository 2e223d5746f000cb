package com.bravato.app.wifitool;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Animates the arcs of an indicator drawable: two angles and one colour per arc.
 */
public abstract class BaseAnimatorIndicator<T> {
    public final float[] angles;
    public final int[] currentColors;
    public IndicatorDrawable drawable;

    public BaseAnimatorIndicator(int arcCount) {
        angles = new float[arcCount * 2];
        currentColors = new int[arcCount];
    }

    /** Fraction of a step of the given duration that has played; outside 0..1 when not inside it. */
    public float getStepProgress(int playtime, int start, int duration) {
        return (float) (playtime - start) / duration;
    }

    public abstract void start();

    public abstract void updateRunState();

    public abstract void stop();

    public abstract void reset();

    public abstract void clearColorFilter();

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract static class IndicatorDrawable extends Drawable {
        public int alpha = 255;
    }
}
