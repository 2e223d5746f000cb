/*
 * Accessibility delegate that sets the node's content description from the year selector's
 * visibility: VISIBLE gives the toggle-to-day string, anything else, INVISIBLE or GONE included,
 * gives the toggle-to-year string.
 */
package com.bravato.app.wifitool;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class YearToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar picker;

    public YearToggleAccessibilityDelegate(MaterialCalendar picker) {
        this.picker = picker;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        // super fills the default node info first, and the description set afterwards replaces any
        // it supplied.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(picker.yearSelector.getVisibility() == View.VISIBLE ?
                picker.getString(R.string.mtrl_picker_toggle_to_day_selection) :
                picker.getString(R.string.mtrl_picker_toggle_to_year_selection)
        );
    }
}
