/*
 * Abstract base for motion key frames. Subclasses define how values, time-cycle attribute names
 * and XML attributes are read. The base holds the target id, name, percent and custom values,
 * which start as -1 or null.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A motion key frame: its target, position and custom attribute values.
 */
public abstract class MotionKeyBase {
    public HashMap<String, ConstraintValue> attributeValues;
    public int resourceId = -1;
    public String resourceName = null;
    public int percentInt = -1;

    public abstract void addValues(HashMap<String, ConstraintValue> values);

    public abstract void addTimeCycles(HashSet<String> attributes);

    public abstract void loadAttributes(Context context, AttributeSet attributeSet);
}
