/*
 * Groups a switch, a checked flag and an Animator, and holds no logic.
 */
package com.bravato.app.wifitool;

import android.animation.Animator;
import android.widget.CompoundButton;

public class ToggleHolder {
    public CompoundButton switchView;
    public boolean checkedState;
    public Animator animator;
}
