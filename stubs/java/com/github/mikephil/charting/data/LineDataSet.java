/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.data;

import java.util.List;

/** A series drawn as a polyline with a dot at each entry. Widths and radii are in dp. */
public class LineDataSet extends DataSet<Entry> {

    private boolean drawHighlightIndicators = true;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColor = getColor();
    }

    /** Whether a highlighted entry gets a vertical guide line. */
    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }

    public void setLineWidth(float widthDp) {
        lineWidth = widthDp;
    }

    public void setCircleRadius(float radiusDp) {
        circleRadius = radiusDp;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public boolean isDrawHighlightIndicators() {
        return drawHighlightIndicators;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleColor() {
        return circleColor;
    }
}
