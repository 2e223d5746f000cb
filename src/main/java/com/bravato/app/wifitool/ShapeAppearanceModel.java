/*
 * Wraps Material's ShapeAppearanceModel and its Builder. builder(...) starts Material's builder
 * from a style and an overlay resource, and build() wraps the finished Material model in this
 * class.
 */
package com.bravato.app.wifitool;

import android.content.Context;

import com.google.android.material.shape.AbsoluteCornerSize;

/**
 * Holds material's ShapeAppearanceModel, whose builder with a default corner size is private.
 */
public class ShapeAppearanceModel {
    /**
     * The wrapped Material model, which callers use to reach Material's own API.
     */
    public final com.google.android.material.shape.ShapeAppearanceModel model;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        this.model = model;
    }

    /** Material's public builder(Context, int, int) defaults unset corners to AbsoluteCornerSize(0). */
    public static Builder builder(Context context, int styleResId, int overlayResId, AbsoluteCornerSize defaultCornerSize) {
        return new Builder(com.google.android.material.shape.ShapeAppearanceModel.builder(context, styleResId, overlayResId));
    }

    public static class Builder {
        /**
         * Material's builder is public, so corners can be set on it directly before build().
         */
        public final com.google.android.material.shape.ShapeAppearanceModel.Builder builder;

        public Builder(com.google.android.material.shape.ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeAppearanceModel build() {
            // Each call builds a new Material model and wraps it in a new holder.
            return new ShapeAppearanceModel(builder.build());
        }
    }
}
