/*
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Turns chart values into label text; subclasses override the parts they need.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** The text of a value drawn on the chart (bar tops, pie slices). */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text of an axis label; by default the same as getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
