/*
 * A Fragment whose only addition is a public yearSelector view field.
 */
package com.bravato.app.wifitool;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MaterialCalendar extends Fragment {
    public View yearSelector;
}
