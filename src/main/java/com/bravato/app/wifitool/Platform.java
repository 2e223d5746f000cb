package com.bravato.app.wifitool;

public class Platform {
    public static final Platform current = new Platform();

    // Records where a closeable was made, to tell of it if it is never closed
    public Object stackTraceForCloseable(String closer) {
        return new Throwable(closer);
    }
}
