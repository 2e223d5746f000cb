/*
 * Holds a motion key frame's settings in public fields, filled by loadAttributes from an
 * AttributeSet. loadAttributes walks each attribute set in the KeyTrigger styleable and turns its
 * styleable index into a small case code through AttributeIndex.indexMap. It then stores the value
 * in the field that code selects, passing the field's current value as the default. copyBounds is
 * a separate helper that fills a RectF with a view's bounds. The key frame adds no values or time
 * cycles of its own.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public class MotionKeyFrame extends MotionKeyBase {
    public Method customGetter;
    public Method customMethod;
    public Method customSetter;
    public float progress;
    public String targetName = null;
    /**
     * Id fields start at -1, and each read below passes the field itself as the default, so a
     * value that is not a resource keeps -1.
     */
    public int targetId = -1;
    public String customName = null;
    public String easingName = null;
    public int motionTargetId = -1;
    public int transitionId = -1;
    public View targetView = null;
    public float percentWidth = 0.1f;
    public boolean visibleFlag = true;
    public boolean pathEnabled = true;
    public boolean relativeEnabled = true;
    /**
     * Stays NaN until code 8 is read, unlike percentWidth, which starts at 0.1.
     */
    public float percentHeight = Float.NaN;
    public boolean pathRotate = false;
    public RectF startRect = new RectF();
    public RectF endRect = new RectF();

    /**
     * Gives the inherited attributeValues an empty map of its own.
     */
    public MotionKeyFrame() {
        this.attributeValues = new HashMap<String, ConstraintValue>();
    }

    /**
     * Leaves the map unchanged; the same holds for addTimeCycles below.
     */
    @Override
    public void addValues(HashMap<String, ConstraintValue> hashMap) {
    }

    @Override
    public void addTimeCycles(HashSet<String> hashSet) {
    }

    @Override
    public void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.KeyTrigger);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an unmapped index and no case is 0, so such an
            // attribute is skipped.
            int code = AttributeIndex.indexMap.get(index);
            switch (code) {
                case 1:
                    this.customName = obtainStyledAttributes.getString(index);
                    continue;
                case 2:
                    this.easingName = obtainStyledAttributes.getString(index);
                    continue;
                case 4:
                    this.targetName = obtainStyledAttributes.getString(index);
                    continue;
                case 5:
                    this.percentWidth = obtainStyledAttributes.getFloat(index, this.percentWidth);
                    continue;
                case 6:
                    this.motionTargetId = obtainStyledAttributes.getResourceId(index, this.motionTargetId);
                    continue;
                case 7:
                    // In edit mode the resource id is tried first, and the raw string is kept only
                    // when the id is still -1.
                    if (MotionLayout.IS_IN_EDIT_MODE) {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, this.resourceId);
                        if (this.resourceId != -1) {
                            continue;
                        } else {
                            this.resourceName = obtainStyledAttributes.getString(index);
                            continue;
                        }
                    } else {
                        // Type 3 is TypedValue.TYPE_STRING: a literal string goes to resourceName,
                        // and anything else is read as a resource id.
                        if (obtainStyledAttributes.peekValue(index).type == 3) {
                            this.resourceName = obtainStyledAttributes.getString(index);
                            continue;
                        } else {
                            this.resourceId = obtainStyledAttributes.getResourceId(index, this.resourceId);
                            continue;
                        }
                    }
                case 8:
                    // Stores the integer in percentInt and derives percentHeight from it with a
                    // half-unit offset; for example, 50 gives (50 + 0.5) / 100 = 0.505.
                    this.percentHeight = ((this.percentInt = obtainStyledAttributes.getInteger(index, this.percentInt)) + 0.5f) / 100.0f;
                    continue;
                case 9:
                    this.transitionId = obtainStyledAttributes.getResourceId(index, this.transitionId);
                    continue;
                case 10:
                    this.pathRotate = obtainStyledAttributes.getBoolean(index, this.pathRotate);
                    continue;
                case 11:
                    // The last case needs no continue, since control leaves the switch either way.
                    this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
            }
        }
    }

    /**
     * Copies the layout bounds, which are in parent coordinates. With applyMatrix set, the bounds
     * are mapped through the view's matrix, so translation, scale and rotation apply; a rotated
     * view yields its axis-aligned bounding box.
     */
    public final void copyBounds(RectF rectF, View view, boolean applyMatrix) {
        rectF.top = view.getTop();
        rectF.bottom = view.getBottom();
        rectF.left = view.getLeft();
        rectF.right = view.getRight();
        if (applyMatrix) {
            view.getMatrix().mapRect(rectF);
        }
    }

    /**
     * Maps styleable indices to the attribute codes handled in loadAttributes.
     */
    public static class AttributeIndex {
        public static SparseIntArray indexMap;

        static {
            SparseIntArray sparseIntArray = new SparseIntArray();
            indexMap = sparseIntArray;
            // Keys are indices into R.styleable.KeyTrigger; values are the case codes in
            // loadAttributes. Changing a case number means changing its entry here. append with
            // out-of-order keys still works by falling back to a sorted insert.
            sparseIntArray.append(0, 8);
            indexMap.append(4, 4);
            indexMap.append(5, 1);
            indexMap.append(6, 2);
            indexMap.append(1, 7);
            indexMap.append(7, 6);
            indexMap.append(9, 5);
            indexMap.append(3, 9);
            indexMap.append(2, 10);
            indexMap.append(8, 11);
        }
    }
}
