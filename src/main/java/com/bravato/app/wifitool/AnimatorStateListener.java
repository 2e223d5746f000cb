/*
 * Forwards an animator's start and end callbacks to the host's onStart and onEnd; cancel and
 * repeat keep the empty defaults of AnimatorListenerAdapter.
 */
package com.bravato.app.wifitool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimatorHost host;

    public AnimatorStateListener(AnimatorHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        host.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.onEnd();
    }
}
