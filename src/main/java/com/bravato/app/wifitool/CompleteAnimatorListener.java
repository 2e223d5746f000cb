/*
 * An AnimatorListenerAdapter that overrides only the end callback, so start, repeat and cancel
 * events do nothing here.
 */
package com.bravato.app.wifitool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stops the indicator once its closing sweep has ended.
 */
public class CompleteAnimatorListener extends AnimatorListenerAdapter {
    public final IndeterminateArcIndicator indicator;

    public CompleteAnimatorListener(IndeterminateArcIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Android also delivers onAnimationEnd after a cancel, so a cancelled animation stops the
     * indicator too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        indicator.stop();
    }
}
