package com.bravato.app.wifitool;

public final class Styleables {
    public static final int[] CALENDAR_ITEM = R.styleable.MaterialCalendarItem;
}
