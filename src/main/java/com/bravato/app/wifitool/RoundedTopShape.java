package com.bravato.app.wifitool;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class RoundedTopShape extends CornerTreatment {

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        float arcRadius = interpolation * radius;

        shapePath.reset(0, arcRadius, 180.0f, 180.0f - angle);

        // The arc's bounding square has side 2 * arcRadius; for example, radius 8 fully interpolated
        // gives a 16 x 16 box.
        float diameter = arcRadius * 2.0f;
        shapePath.addArc(0, 0, diameter, diameter, 180.0f, angle);
    }
}
