/*
 * Copies each animated float from a ValueAnimator onto the alpha of the host's content view, so
 * the running animator fades that view frame by frame.
 */
package com.bravato.app.wifitool;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator
        .AnimatorUpdateListener{
    public final ExpandableHost host;

    public AlphaUpdateListener(ExpandableHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        host.content.setAlpha(alpha);
    }
}
