package com.bravato.app.wifitool;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ArcInterpolator extends FastOutSlowInInterpolator {
}
