/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Line and bar data drawn in one chart. The line data comes first and the bar data second, both
 * in {@link #getAllData()} and in the flat list of data sets.
 */
public class CombinedData extends ChartData<DataSet<?>> {

    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super(Collections.<DataSet<?>>emptyList());
    }

    public void setData(LineData data) {
        lineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        barData = data;
        rebuild();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The parts present, line data first; a highlight's data index points into this list. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (lineData != null) {
            all.add(lineData);
        }
        if (barData != null) {
            all.add(barData);
        }
        return all;
    }

    private void rebuild() {
        dataSets.clear();
        for (ChartData<?> part : getAllData()) {
            dataSets.addAll(part.getDataSets());
        }
    }
}
