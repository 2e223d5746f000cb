/*
 * Holds twelve attribute ids sorted ascending, as obtainStyledAttributes requires of any attribute
 * array passed to it.
 */
package com.bravato.app.wifitool;

public final class StyleableIds {

    public static final int[] ATTR_IDS = new int[]{
            16842948,
            16842987,
            16842993,
            2130903392,
            2130903393,
            2130903394,
            2130903395,
            2130903396,
            2130903522,
            2130903770,
            2130903815,
            2130903821,
    };
}
