package com.bravato.app.wifitool;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default animator without change animations, so a refreshed item does not flash.
 */
public class NoChangeItemAnimator extends DefaultItemAnimator {
    public NoChangeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
