package com.bravato.app.wifitool;

import androidx.core.util.Preconditions;

public final class Checks {

    public static void requireNonNegative(int value) {
        Preconditions.checkArgumentNonnegative(value);
    }
}
