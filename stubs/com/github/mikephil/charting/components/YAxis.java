/*
 * Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). A y axis of a bar chart (left or right).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
