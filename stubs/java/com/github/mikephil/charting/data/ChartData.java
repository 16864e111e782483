/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** The data sets shown by one chart, with their value ranges. */
public abstract class ChartData<T extends DataSet<?>> {

    protected final List<T> dataSets = new ArrayList<>();

    protected ChartData(List<T> sets) {
        for (T set : sets) {
            if (set != null) {
                dataSets.add(set);
            }
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Largest y of all entries; 0 when there are none. */
    public float getYMax() {
        return yRange(null)[1];
    }

    /** Smallest y of all entries; 0 when there are none. */
    public float getYMin() {
        return yRange(null)[0];
    }

    /** Smallest and largest y of the sets drawn against one axis, or of all sets when null. */
    public float[] yRange(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (dependency != null && set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        return min > max ? new float[]{0f, 0f} : new float[]{min, max};
    }

    /** Smallest and largest x of all entries. */
    public float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return min > max ? new float[]{0f, 0f} : new float[]{min, max};
    }
}
