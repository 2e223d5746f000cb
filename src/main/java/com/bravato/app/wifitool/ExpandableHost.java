/*
 * Holds one public View reference, content, with no behaviour of its own.
 */
package com.bravato.app.wifitool;

import android.view.View;

public class ExpandableHost {
    public View content;
}
