// Stand-in for MPAndroidChart 2.2.x's listener.ChartTouchListener (MPAndroidChart is not served
// here): only the kinds of gesture the chart reports; LineChart detects them itself.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
