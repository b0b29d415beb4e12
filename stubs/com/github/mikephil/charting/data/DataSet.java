// Stand-in for MPAndroidChart 2.2.x's data.DataSet (MPAndroidChart is not served here): the
// entries of one data set with its label, colors, axis and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one data set's entries and display settings. Unlike the library's DataSet, which caches
 * its value range and updates it as entries change, it scans every entry for the minimum and
 * maximum on each call.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;

    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals != null ? yVals : new ArrayList<T>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    public void addEntry(T e) {
        if (e == null) {
            return;
        }
        mYVals.add(e);
    }

    public void clear() {
        mYVals.clear();
    }

    public int getEntryIndex(T e) {
        return mYVals.indexOf(e);
    }

    /** The smallest value of the entries, NaN with none. */
    public float getYMin() {
        float min = Float.NaN;
        for (T e : mYVals) {
            if (Float.isNaN(min) || e.getVal() < min) {
                min = e.getVal();
            }
        }
        return min;
    }

    /** The largest value of the entries, NaN with none. */
    public float getYMax() {
        float max = Float.NaN;
        for (T e : mYVals) {
            if (Float.isNaN(max) || e.getVal() > max) {
                max = e.getVal();
            }
        }
        return max;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
