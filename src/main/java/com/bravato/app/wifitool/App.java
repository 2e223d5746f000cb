package com.bravato.app.wifitool;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 * The application: its instance, the cleaners, and the figure formatting the screens share.
 */
public class App extends Application {

    public static App instance;

    public static GarbageCleaner garbageCleaner;
    public static WxCacheCleaner wxCleaner;
    public static QqCacheCleaner qqCleaner;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Bytes in steps of 1024: "512" "B", "1.5" "KB", "12.0" "MB".
     */
    public static FileSize formatSize(long bytes) {
        return format(bytes, 1024, new String[]{"B", "KB", "MB", "GB"});
    }

    /**
     * A rate in bytes per second as bits per second in steps of 1000: "800" "", "1.6" "K", "12.5" "M".
     */
    public static FileSize formatBitRate(long bytesPerSecond) {
        return format(bytesPerSecond * 8, 1000, new String[]{"", "K", "M", "G"});
    }

    private static FileSize format(long value, int step, String[] units) {
        if (value < step) {
            return new FileSize(String.valueOf(value), units[0]);
        }
        double scaled = value;
        int unit = 0;
        // Compared as it will be shown, to one decimal, so 1023.99 KB moves on to "1.0" MB.
        while (Math.round(scaled * 10) >= step * 10L && unit < units.length - 1) {
            scaled /= step;
            unit++;
        }
        return new FileSize(String.format(Locale.US, "%.1f", scaled), units[unit]);
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static long randomLong(int min, int max) {
        return min + (long) (Math.random() * (max - min + 1));
    }

    public static SettingsManager getGarbageHelper() {
        return SettingsManager.getInstance();
    }

    public static SettingsManager getNetworkHelper() {
        return SettingsManager.getInstance();
    }

    public static synchronized GarbageCleaner getGarbageCleaner() {
        if (garbageCleaner == null) {
            garbageCleaner = new GarbageCleaner();
        }
        return garbageCleaner;
    }

    public static synchronized WxCacheCleaner getWxCleaner() {
        if (wxCleaner == null) {
            wxCleaner = new WxCacheCleaner();
        }
        return wxCleaner;
    }

    public static synchronized QqCacheCleaner getQqCleaner() {
        if (qqCleaner == null) {
            qqCleaner = new QqCacheCleaner();
        }
        return qqCleaner;
    }
}
