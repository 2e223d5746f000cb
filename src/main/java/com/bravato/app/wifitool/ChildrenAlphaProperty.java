/*
 * Animatable float property that sets the alpha of every direct child of a ViewGroup together,
 * keeping the last value as a view tag so get can report it.
 */
package com.bravato.app.wifitool;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // No tag means no value was set yet, so 1 (fully opaque) is reported as the start.
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        } else {
            return 1f;
        }
    }

    @Override
    public void set(ViewGroup object, Float value) {
        object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
        int count = object.getChildCount();
        // Only direct children change; the group's own alpha is left as is.
        for (int i = 0; i < count; i++) {
            object.getChildAt(i).setAlpha(value);
        }
    }
}
