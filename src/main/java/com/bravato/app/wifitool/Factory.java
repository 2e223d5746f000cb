package com.bravato.app.wifitool;

/**
 * Hands out a scheduler, as RxJava's Supplier does.
 */
public interface Factory {
    Object get() throws Throwable;
}
