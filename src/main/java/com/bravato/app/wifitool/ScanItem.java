package com.bravato.app.wifitool;

/**
 * One category of a cleaner's scan: its name and the bytes found under its paths.
 */
public class ScanItem {
    public final String name;
    public final long size;

    public ScanItem(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
