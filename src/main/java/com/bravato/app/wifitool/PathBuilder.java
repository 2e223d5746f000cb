package com.bravato.app.wifitool;

import com.google.android.material.shape.ShapePath;

/**
 * Material's ShapePath with its start and arc calls under the app's names.
 */
public class PathBuilder extends ShapePath {

    public void addArc(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        addArc(left, top, right, bottom, startAngle, sweepAngle);
    }
}
