package com.bravato.app.wifitool;

/**
 * A custom attribute value of a key frame.
 */
public class ConstraintValue {
}
