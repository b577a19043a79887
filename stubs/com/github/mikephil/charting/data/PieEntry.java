/*
 * Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). One pie slice: its value and label.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
