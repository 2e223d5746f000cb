package com.bravato.app.wifitool;

/**
 * Hears a cleaner's scan: each category as it is measured, then the end.
 */
public interface ScanListener {
    void onItem(String name, ScanItem item);

    void onFinished();
}
