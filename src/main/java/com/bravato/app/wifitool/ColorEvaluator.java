package com.bravato.app.wifitool;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public class ColorEvaluator extends ArgbEvaluatorCompat {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();
}
