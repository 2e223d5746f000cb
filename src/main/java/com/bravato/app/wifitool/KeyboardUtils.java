/*
 * Hides the soft keyboard attached to whichever view has focus in the given activity. A null
 * activity, or an activity with no focused view, makes the call do nothing.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(FragmentActivity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
