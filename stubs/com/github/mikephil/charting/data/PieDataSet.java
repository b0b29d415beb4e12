// Stand-in for MPAndroidChart 2.2.x's data.PieDataSet (MPAndroidChart is not served here): the
// slices' entries with the slice space and selection shift settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    /** In dp, between 0 and 20. */
    private float mSliceSpace = 0f;
    /** In dp. */
    private float mShift = 18f;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shift) {
        mShift = shift;
    }

    public float getSelectionShift() {
        return mShift;
    }
}
