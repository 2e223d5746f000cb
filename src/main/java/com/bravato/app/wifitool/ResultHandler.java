/*
 * Receives either a result object or an exception as one value, and may throw any Throwable.
 */
package com.bravato.app.wifitool;

public interface ResultHandler {
    void onResult(Object o) throws Throwable;
}
