/*
 * Advances the indicator's colour index by four each time its animator repeats, wrapping around
 * the spec's colour count.
 */
package com.bravato.app.wifitool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Each loop moves the arcs on to the next colours.
 */
public class LoopAnimatorListener extends AnimatorListenerAdapter {
    public final IndeterminateArcIndicator indicator;

    public LoopAnimatorListener(IndeterminateArcIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // With six colours the index steps 0, 4, 2, 0, and so on.
        indicator.rotationIndex = (indicator.rotationIndex + 4) % indicator.spec.colors.length;
    }
}
