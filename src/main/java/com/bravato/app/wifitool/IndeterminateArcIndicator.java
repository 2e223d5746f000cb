/*
 * Animates an indeterminate spinner as two arcs, a head and a tail, that chase each other while
 * the color steps through the spec's palette. An infinitely repeating, linear 5400 ms loopAnimator
 * drives animationFraction through ANIMATION_FRACTION. That property's setter writes both arc ends
 * into the inherited angles array, blends the color into currentColors[0], and invalidates the
 * drawable. A separate 333 ms completeAnimator drives completeEndFraction, which pulls the tail
 * toward the head. start() must run before updateRunState(), because start() creates both
 * animators but starts only the loop.
 */
package com.bravato.app.wifitool;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.color.MaterialColors;

/**
 * Draws a rotating indeterminate spinner with a gradually changing SweepAngle of the arcs
 */
public final class IndeterminateArcIndicator extends BaseAnimatorIndicator<ObjectAnimator> {
    /**
     * Holds the palette that colorIndex cycles through; the constructor stores an ArcSpec here.
     */
    public final IndicatorSpec spec;
    /**
     * One easing curve is shared by the arc steps, the color fades and the completion animator.
     */
    public final FastOutSlowInInterpolator interpolator;

    public IndeterminateArcIndicator(ArcSpec spec) {
        super(1);
        this.spec = spec;
        interpolator = new FastOutSlowInInterpolator();
    }

    /**
     * Each loop frame recomputes the whole shape from the fraction alone, so any frame can be
     * drawn without knowing the previous one.
     */
    public static final Property<IndeterminateArcIndicator, Float> ANIMATION_FRACTION =
            new Property<IndeterminateArcIndicator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(IndeterminateArcIndicator object) {
                    return object.animationFraction;
                }

                @Override
                public void set(IndeterminateArcIndicator object, Float value) {
                    object.animationFraction = value;

                    // Converts the fraction to elapsed milliseconds in the 5400 ms cycle; for
                    // example, a fraction of 0.5 gives 2700.
                    int duration = (int) (5400 * object.animationFraction);

                    // Base rotation is 4 × 380 = 1520 degrees per cycle, with the tail starting 20
                    // degrees behind the head; at fraction 0.5 the tail is at 740 and the head at
                    // 760.
                    object.angles[0] = -20 + 380 * 4 * object.animationFraction;
                    object.angles[1] = 380 * 4 * object.animationFraction;
                    for (int step = 0; step < 4; step++) {
                        // Apply the current animation step of the head arc
                        float headProgress = object.getStepProgress(duration, HEAD_STEP_STARTS[step], 667);
                        // Each of the four steps can advance the head by up to 250 eased degrees
                        // over 667 ms.
                        object.angles[1] += 250 * object.interpolator.getInterpolation(headProgress);

                        // Apply the current animation step of the tail arc
                        float tailProgress = object.getStepProgress(duration, TAIL_STEP_STARTS[step], 667);
                        // The tail runs the same 250-degree step, but its start times lag the
                        // head's by 667 ms, so the gap first widens and then closes.
                        object.angles[0] += 250 * object.interpolator.getInterpolation(tailProgress);
                    }

                    // Apply the currently predetermined sweep by modifying the tail.
                    object.angles[0] = object.angles[0] + (object.angles[1] - object.angles[0]) * object.completeEndFraction;
                    // Dividing by 360 turns degrees into whole turns, so 760 becomes about 2.11.
                    object.angles[0] /= 360;
                    object.angles[1] /= 360;
                    // If any color transitions are currently running...
                    for (int step = 0; step < 4; step++) {
                        // Calculate the progress for the color transition
                        float colorProgress = object.getStepProgress(duration, COLOR_FADE_STARTS[step], 333);
                        // Written in negated form so that a NaN progress is also skipped, because
                        // every comparison with NaN is false.
                        if (!(colorProgress >= 0) || !(colorProgress <= 1)) {
                            // Color transition hasn't started yet or has finished
                            continue;
                        }
                        // rotationIndex offsets which palette entry a step fades from; with 3
                        // colors, rotationIndex 0 and step 2, the fade runs from index 2 to index
                        // 0.
                        int colorIndex = (object.rotationIndex + step) % object.spec.colors.length;
                        int nextColorIndex = (colorIndex + 1) % object.spec.colors.length;
                        // Both ends are composited with the drawable's current alpha before
                        // blending, so the fade respects transparency.
                        int currentColor = MaterialColors.compositeARGBWithAlpha(object.spec.colors[colorIndex], object.drawable.alpha);
                        int nextColor = MaterialColors.compositeARGBWithAlpha(object.spec.colors[nextColorIndex],
                                object.drawable.alpha);
                        object.currentColors[0] = ArgbEvaluatorCompat.getInstance().evaluate(
                                object.interpolator.getInterpolation(colorProgress), currentColor, nextColor);
                        // Assume there can only be one color transition in an animation frame
                        break;
                    }

                    // Requests a redraw so the drawable picks up the new angles and color.
                    object.drawable.invalidateSelf();
                }
            };

    /**
     * Head steps are spaced 1350 ms apart, which divides the 5400 ms cycle into four equal steps.
     */
    public static final int[] HEAD_STEP_STARTS = new int[]{0, 1350, 2700, 4050};

    /**
     * Each value is the matching head start plus 667 ms.
     */
    public static final int[] TAIL_STEP_STARTS = new int[]{667, 2017, 3367, 4717};

    /**
     * Each value is the head start plus 1000 ms; the last fade ends at 5050 + 333 = 5383 ms,
     * inside the 5400 ms cycle.
     */
    public static final int[] COLOR_FADE_STARTS = new int[]{1000, 2350, 3700, 5050};

    public int rotationIndex = 0;
    public float animationFraction;
    public ObjectAnimator loopAnimator;

    @Override
    public void start() {
        if (loopAnimator == null) {
            // Both animators are built only on the first start() call and reused after that.
            loopAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            loopAnimator.setDuration(5400);
            // A null interpolator makes the ValueAnimator linear, so elapsed time maps evenly to
            // animationFraction.
            loopAnimator.setInterpolator(null);
            loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loopAnimator.addListener(new LoopAnimatorListener(this));
        }
        // completeAnimator is created here but is started only from updateRunState().
        if (completeAnimator == null) {
            completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0f, 1f);
            completeAnimator.setDuration(333);
            completeAnimator.setInterpolator(interpolator);
            completeAnimator.addListener(new CompleteAnimatorListener(this));
        }
        // resetState() runs before the loop starts, so the first frame uses the first color and
        // has no tail pull-in.
        resetState();
        loopAnimator.start();
    }

    public ObjectAnimator completeAnimator;
    public float completeEndFraction;
    public static final Property<IndeterminateArcIndicator, Float> COMPLETE_END_FRACTION =
            new Property<IndeterminateArcIndicator, Float>(Float.class, "completeEndFraction") {
                @Override
                public Float get(IndeterminateArcIndicator object) {
                    return object.completeEndFraction;
                }

                @Override
                public void set(IndeterminateArcIndicator object, Float value) {
                    object.completeEndFraction = value;
                }
            };

    @Override
    public void updateRunState() {
        // Needs start() to have run first, because completeAnimator is null until then.
        if (completeAnimator.isRunning()) {
            // Already running, no updates needed
            return;
        }
        // A visible drawable plays the completion animation; a hidden one stops the loop instead.
        if (drawable.isVisible()){
            completeAnimator.start();
        }else {
            stop();
        }
    }

    @Override
    public void stop() {
        // Only the loop animator is cancelled here.
        if (loopAnimator != null) {
            loopAnimator.cancel();
        }
    }

    public void resetState(){
        rotationIndex = 0;
        // Reads drawable.alpha, so a drawable must be attached before this runs.
        currentColors[0] = MaterialColors.compositeARGBWithAlpha(spec.colors[0],drawable.alpha);
        completeEndFraction = 0f;
    }

    @Override
    public void reset() {
        resetState();
    }

    @Override
    public void clearColorFilter() {
        colorFilter = null;
    }

    public ColorFilter colorFilter = null;

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
