package com.bravato.app.wifitool;

/**
 * Marker for the page a presenter talks to.
 */
public interface BaseView {
}
