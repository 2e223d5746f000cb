/*
 * An IndicatorSpec subtype that adds nothing; it carries only the inherited colors array.
 */
package com.bravato.app.wifitool;

public class ArcSpec extends IndicatorSpec {
}
