/*
 * Lets callers pass the app's ShapeAppearanceModel wrapper; the overload hands its inner model
 * field to the library setter.
 */
package com.bravato.app.wifitool;

/**
 * Material's MaterialShapeDrawable, taking the app's ShapeAppearanceModel.
 */
public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeModel) {
        setShapeAppearanceModel(shapeModel.model);
    }
}
