// Stand-in for MPAndroidChart 2.2.x's utils.Transformer (MPAndroidChart is not served here): maps
// chart values (x index, y value) to pixels and back, linearly from the x range and the axis
// range onto the view port's content rectangle (no zoom or pan).
package com.github.mikephil.charting.utils;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    private float mXChartMin;
    private float mDeltaX = 1f;
    private float mYChartMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYChartMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns (x, y) value pairs in place into pixel pairs; y grows upward from the content bottom. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler vp = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = vp.contentLeft() + (pts[i] - mXChartMin) / mDeltaX * vp.contentWidth();
            pts[i + 1] = vp.contentBottom() - (pts[i + 1] - mYChartMin) / mDeltaY * vp.contentHeight();
        }
    }

    /** Turns pixel pairs in place back into (x, y) value pairs. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler vp = mViewPortHandler;
        float width = vp.contentWidth() == 0f ? 1f : vp.contentWidth();
        float height = vp.contentHeight() == 0f ? 1f : vp.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXChartMin + (pixels[i] - vp.contentLeft()) / width * mDeltaX;
            pixels[i + 1] = mYChartMin + (vp.contentBottom() - pixels[i + 1]) / height * mDeltaY;
        }
    }
}
