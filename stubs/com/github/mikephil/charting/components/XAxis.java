// Stand-in for MPAndroidChart 2.2.x's components.XAxis (MPAndroidChart is not served here): whether
// LineChart draws the x labels below its content.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {

    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
