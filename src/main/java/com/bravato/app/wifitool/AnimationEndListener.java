/*
 * Once the watched animation ends, sets the holder's switch to its stored checked state, then
 * starts the holder's animator.
 */
package com.bravato.app.wifitool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

    public final ToggleHolder toggle;

    public AnimationEndListener(ToggleHolder toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toggle.switchView.setChecked(toggle.checkedState);
        toggle.animator.start();
    }
}
