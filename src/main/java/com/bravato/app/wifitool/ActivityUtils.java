package com.bravato.app.wifitool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Appends a and b to builder: concat(sb, "/Tencent/MicroMsg/", "/Cache") gives "/Tencent/MicroMsg//Cache".
     */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * Appends base, then suffix with placeholder replaced by name:
     * buildPath(sb, "/Tencent/MicroMsg/", "/ssssss/sns", "ssssss", id) gives "/Tencent/MicroMsg//id/sns".
     */
    public static String buildPath(StringBuilder builder, String base, String suffix, String placeholder, String name) {
        return builder.append(base).append(suffix.replace(placeholder, name)).toString();
    }

    /**
     * Adds (type, path) to paths and returns a fresh builder for the next path.
     */
    public static StringBuilder addPath(int type, String path, List<Pair<Integer, String>> paths) {
        paths.add(new Pair<>(type, path));
        return new StringBuilder();
    }
}
