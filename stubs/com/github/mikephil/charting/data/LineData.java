// Stand-in for MPAndroidChart 2.2.x's data.LineData (MPAndroidChart is not served here): the x
// labels and the line data sets of a LineChart, with their value range per axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<String> mXVals;
    private final List<ILineDataSet> mDataSets;

    public LineData(List<String> xVals, ILineDataSet dataSet) {
        this(xVals, toList(dataSet));
    }

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        mXVals = xVals != null ? xVals : new ArrayList<String>();
        mDataSets = dataSets != null ? dataSets : new ArrayList<ILineDataSet>();
    }

    private static List<ILineDataSet> toList(ILineDataSet dataSet) {
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return sets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    /** The smallest value on the axis; when no set uses that axis, the other axis' sets count. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.NaN;
        for (ILineDataSet set : setsOn(axis)) {
            float setMin = set.getYMin();
            if (!Float.isNaN(setMin) && (Float.isNaN(min) || setMin < min)) {
                min = setMin;
            }
        }
        return min;
    }

    /** The largest value on the axis; when no set uses that axis, the other axis' sets count. */
    public float getYMax(YAxis.AxisDependency axis) {
        float max = Float.NaN;
        for (ILineDataSet set : setsOn(axis)) {
            float setMax = set.getYMax();
            if (!Float.isNaN(setMax) && (Float.isNaN(max) || setMax > max)) {
                max = setMax;
            }
        }
        return max;
    }

    private List<ILineDataSet> setsOn(YAxis.AxisDependency axis) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (ILineDataSet set : mDataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                sets.add(set);
            }
        }
        return sets.isEmpty() ? mDataSets : sets;
    }
}
