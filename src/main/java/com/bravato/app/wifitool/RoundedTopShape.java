package com.bravato.app.wifitool;

public class RoundedTopShape extends BaseShape {

    @Override
    public void drawRoundedTop(PathBuilder path, float d0, float corner, float dFactor) {
        float d2 = corner * dFactor;

        path.addArc(0, d2, 180.0f, 180.0f - d0);

        // The arc's bounding square has side 2 * d2; for example, corner 4 with dFactor 2 gives d2
        // = 8 and a 16 x 16 box.
        float d3 = d2 * 2.0f;
        path.arcTo(0, 0, d3, d3, 180.0f, d0);
    }
}
