package com.bravato.app.wifitool;

public final class MotionStyleables {
    public static final int[] KEY_ATTRS = R.styleable.KeyTrigger;
}
