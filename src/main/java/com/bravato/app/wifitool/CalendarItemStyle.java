/*
 * Holds the colors, stroke width, corner shape and insets for a calendar item, read from a style
 * resource and applied to a TextView. fromStyleRes reads each value from the MaterialCalendarItem
 * attributes by index, recycles the TypedArray and builds the object through the constructor,
 * which refuses any negative inset. applyStyle builds a new background on each call from the
 * stored values and sets the text color.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.AbsoluteCornerSize;

public final class CalendarItemStyle {
    /**
     * Pixel padding applied around the background; fromStyleRes stores start as left and end as
     * right without any layout-direction swap.
     */
    public final Rect insets;
    public final ColorStateList textColor;
    /**
     * Used in applyStyle as the fill of the selected-state drawable, not as the ripple's color;
     * the ripple takes textColor at alpha 30.
     */
    public final ColorStateList rippleColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeModel;

    public CalendarItemStyle(
            ColorStateList rippleColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeModel,
            Rect insets) {
        // Each side must be zero or more; Preconditions throws IllegalArgumentException otherwise,
        // before any field is set.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.rippleColor = rippleColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    public static CalendarItemStyle fromStyleRes(Context context, int styleResId) {
        // 0 is not a valid resource id, so it is refused before any attributes are read.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        final TypedArray styledAttributes =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Indices follow R.styleable.MaterialCalendarItem: start is 0 and end is 1, while top and
        // bottom are 2 and 3. Missing insets default to 0.
        final int insetStart =
                styledAttributes.getDimensionPixelOffset(0, 0);
        final int insetTop =
                styledAttributes.getDimensionPixelOffset(2, 0);
        final int insetEnd =
                styledAttributes.getDimensionPixelOffset(1, 0);
        final int insetBottom =
                styledAttributes.getDimensionPixelOffset(3, 0);
        // Example: start 4px, top 2px, end 4px and bottom 2px give Rect(4, 2, 4, 2).
        Rect insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        ColorStateList rippleColor =
                MaterialResources.getColorStateList(context, styledAttributes, 4);
        ColorStateList textColor =
                MaterialResources.getColorStateList(context, styledAttributes, 9);
        ColorStateList strokeColor =
                MaterialResources.getColorStateList(
                        context, styledAttributes, 7);
        int strokeWidth =
                styledAttributes.getDimensionPixelSize(8, 0);
        // The shape comes from two resource ids read from the attributes, each 0 when absent,
        // together with an AbsoluteCornerSize of 0.
        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builder(
                        context,
                        styledAttributes.getResourceId(5, 0),
                        styledAttributes.getResourceId(
                                6, 0),
                        new AbsoluteCornerSize(0))
                        .build();
        // Recycled only after every value is read, since a recycled TypedArray must not be used
        // again.
        styledAttributes.recycle();
        return new CalendarItemStyle(
                rippleColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    public void applyStyle(TextView textView) {
        // Both drawables share the shape: the first carries fill and stroke as the ripple's
        // content, the second, given only the shape, is the mask that keeps the ripple inside that
        // outline.
        final MaterialShapeDrawable selectedStateDrawable = new MaterialShapeDrawable();
        final MaterialShapeDrawable rippleStateDrawable = new MaterialShapeDrawable();
        selectedStateDrawable.setShapeAppearanceModel(shapeModel);
        rippleStateDrawable.setShapeAppearanceModel(shapeModel);
        selectedStateDrawable.setFillColor(rippleColor);
        selectedStateDrawable.setStroke(strokeWidth, strokeColor);
        textView.setTextColor(textColor);
        Drawable backgroundDrawable;
        // RippleDrawable needs API 21; older devices get the filled, stroked shape with no ripple.
        if (Build.VERSION.SDK_INT >= 21) {
            backgroundDrawable =
                    new RippleDrawable(
                            textColor.withAlpha(30),
                            selectedStateDrawable,
                            rippleStateDrawable);
        } else {
            backgroundDrawable = selectedStateDrawable;
        }
        // The inset wraps whichever background was chosen, so the painted area shrinks by the
        // insets while the TextView's bounds stay the same.
        InsetDrawable insetDrawable =
                new InsetDrawable(backgroundDrawable, insets.left, insets.top, insets.right, insets.bottom);
        textView.setBackground(insetDrawable);
    }
}
