/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

/** Turns values into label text; subclasses change the format. */
public class ValueFormatter {

    /** Whole numbers without a decimal point, other values as Java prints them. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** Label for a pie slice; the value is a percentage when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
