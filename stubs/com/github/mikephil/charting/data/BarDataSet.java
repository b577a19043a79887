/*
 * Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). The bars of one series.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
