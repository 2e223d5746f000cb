package com.bravato.app.wifitool;

/**
 * Buffer size read from the "rx3.buffer-size" system property, at least 1.
 */
public abstract class RxBufferConfig {

    public static final int BUFFER_SIZE;

    static {
        int fallback = Integer.getInteger("rx3.buffer-size", 128);
        // Integer.getInteger gives 128 when the property is unset or not a number; zero or
        // negative values become 1.
        BUFFER_SIZE = Math.max(1, fallback);
    }
}
