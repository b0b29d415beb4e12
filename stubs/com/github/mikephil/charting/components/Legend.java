// Stand-in for MPAndroidChart 2.2.x's components.Legend (MPAndroidChart is not served here):
// whether LineChart draws the data sets' colors and labels at its bottom left.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
