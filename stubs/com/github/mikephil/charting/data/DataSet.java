/*
 * Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). A labelled list of entries with its colours and value text style.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one series' entries, colours and value text style; the x and y minimum and maximum are
 * worked out from the list on every call, unlike the library, which caches them until the data set
 * is told that it changed.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mValues;
    private final String label;
    protected List<Integer> mColors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = Utils.convertDpToPixel(9f);

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
        mColors.add(0xFF8CEAFF);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getColor(int index) {
        // An empty colour list gives gray here, while the library takes the index modulo the list
        // size and so fails when the list is empty.
        return mColors.isEmpty() ? Color.GRAY : mColors.get(index % mColors.size());
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Returns null when no formatter was set, unlike the library, which then hands back its
     * default formatter; formatValue then falls back to String.valueOf, so a value of 3 shows as
     * "3.0".
     */
    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextSize(float sizeDp) {
        valueTextSize = Utils.convertDpToPixel(sizeDp);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    /** The value text of an entry: the formatter's, or the plain number. */
    public String formatValue(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
