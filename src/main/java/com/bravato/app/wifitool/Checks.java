package com.bravato.app.wifitool;

import androidx.core.util.Preconditions;

public final class Checks {

    public static void requireNonNegative(int value) {
        Preconditions.checkArgumentNonnegative(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
