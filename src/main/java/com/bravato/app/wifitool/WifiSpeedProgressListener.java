package com.bravato.app.wifitool;

/**
 * The Wi-Fi speed page: progress 0..3 is the running step, 4 the end.
 */
public interface WifiSpeedProgressListener extends ProgressListener {
}
