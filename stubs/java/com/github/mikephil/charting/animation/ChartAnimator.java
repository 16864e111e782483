/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.animation;

/** Animation progress along x and y, from 0 to 1; charts here are drawn fully, at 1. */
public class ChartAnimator {

    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
