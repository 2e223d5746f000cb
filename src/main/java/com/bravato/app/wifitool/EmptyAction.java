package com.bravato.app.wifitool;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class EmptyAction {
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
}
