/*
 * Carries a colors array, null until assigned, for subclasses such as ArcSpec.
 */
package com.bravato.app.wifitool;

public class IndicatorSpec {
    public int[] colors;
}
