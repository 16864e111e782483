/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.highlight;

/**
 * A selected entry: its x and y, the index of its data set, the index of its data inside combined
 * data (-1 when the chart's data is not combined), and where it is drawn, in pixels.
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int dataIndex;
    private final float drawX;
    private final float drawY;

    public Highlight(float x, float y, int dataSetIndex, int dataIndex, float drawX, float drawY) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.dataIndex = dataIndex;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    /** Whether both point at the same entry. */
    public boolean sameEntry(Highlight other) {
        return other != null && other.x == x && other.y == y
                && other.dataSetIndex == dataSetIndex && other.dataIndex == dataIndex;
    }
}
