/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings shared by the parts of a chart. Sizes and offsets are in dp. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float xOffset = 5f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXOffset(float offsetDp) {
        xOffset = offsetDp;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setTextSize(float sizeDp) {
        textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
