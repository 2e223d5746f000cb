package com.bravato.app.wifitool;

/**
 * A formatted figure and its unit, e.g. "12.5" and "MB".
 */
public class FileSize {

    public final String size;
    public final String unit;

    public FileSize(String size, String unit) {
        this.size = size;
        this.unit = unit;
    }

    public String getSize() {
        return size;
    }

    public String getUnit() {
        return unit;
    }
}
