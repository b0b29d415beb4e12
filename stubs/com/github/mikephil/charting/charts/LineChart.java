// Stand-in for MPAndroidChart 2.2.x's charts.LineChart (MPAndroidChart is not served here): a View
// that draws its line data on a Canvas in plain form (grid, axes, lines, fill, circles, values,
// x labels, legend and description), mapping values linearly onto the content area, and reports
// taps, drags, flings and pinches to an OnChartGestureListener. No zoom, pan or highlighting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {

    /** Paint of the no-data text. */
    protected Paint mInfoPaint;

    private Paint mDescPaint;
    private Paint mGridBackgroundPaint;
    private Paint mBorderPaint;
    private Paint mRenderPaint;
    private Paint mValuePaint;

    private LineData mData;
    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders = false;
    private boolean mCustomViewPortEnabled = false;
    private boolean mTouchEnabled = true;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    private YAxis mAxisLeft;
    private YAxis mAxisRight;
    private XAxis mXAxis;
    private Legend mLegend;
    private ViewPortHandler mViewPortHandler;
    private Transformer mLeftAxisTransformer;
    private Transformer mRightAxisTransformer;
    private YAxisRenderer mAxisRendererLeft;
    private YAxisRenderer mAxisRendererRight;

    private OnChartGestureListener mGestureListener;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private MotionEvent mCurrentEvent;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);

        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));

        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));

        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));

        mViewPortHandler = new ViewPortHandler();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLegend = new Legend();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                if (mGestureListener != null) {
                    mGestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (mGestureListener != null) {
                    mGestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                if (mGestureListener != null) {
                    // Reports only the step since the previous move event; the library's touch
                    // listener reports the distance from where the drag began.
                    mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastGesture = ChartTouchListener.ChartGesture.FLING;
                if (mGestureListener != null) {
                    mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mLastGesture = ChartTouchListener.ChartGesture.PINCH_ZOOM;
                if (mGestureListener != null) {
                    // Both scale arguments get the same factor here; the library's touch listener
                    // reports the x and y scale separately.
                    mGestureListener.onChartScale(mCurrentEvent, detector.getScaleFactor(), detector.getScaleFactor());
                }
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** The pixel position of the entry on the chart, against the given axis. */
    public PointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) {
            return null;
        }
        prepare();
        float[] vals = new float[]{e.getXIndex(), e.getVal()};
        getTransformer(axis).pointValuesToPixel(vals);
        return new PointF(vals[0], vals[1]);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Drops the data; the chart then shows the no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** This chart never zooms or pans, so fitting the screen only redraws it. */
    public void fitScreen() {
        invalidate();
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Fixes the offsets (px) of the content area from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    /** When false the chart ignores touches, so they reach its parent (e.g. a card's click). */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    /**
     * Sets each axis' range from the data, computes the axis labels, places the content area and
     * sets the transformers' value ranges.
     */
    private void prepare() {
        if (mData != null) {
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        }

        float left = mOffsetLeft;
        float top = mOffsetTop;
        float right = mOffsetRight;
        float bottom = mOffsetBottom;
        if (!mCustomViewPortEnabled) {
            float min = Utils.convertDpToPixel(15f);
            left = min;
            top = min;
            right = min;
            bottom = min;
            if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                left += mAxisRendererLeft.getRequiredWidth();
            }
            if (mAxisRight.isEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                right += mAxisRendererRight.getRequiredWidth();
            }
            if (mXAxis.isEnabled()) {
                bottom += mValuePaint.getTextSize() * 1.5f;
            }
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);

        float xRange = mData == null ? 1f : Math.max(1, mData.getXValCount() - 1);
        mLeftAxisTransformer.prepareMatrixValuePx(0f, xRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(0f, xRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }

        prepare();

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }

        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.renderAxisLine(canvas);
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.renderAxisLine(canvas);
            mAxisRendererRight.renderGridLines(canvas);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }

        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.renderAxisLabels(canvas);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.renderAxisLabels(canvas);
        }
        if (mXAxis.isEnabled()) {
            drawXLabels(canvas);
        }

        if (!TextUtils.isEmpty(mDescription)) {
            canvas.drawText(mDescription, getWidth() - mViewPortHandler.offsetRight() - 10,
                    getHeight() - mViewPortHandler.offsetBottom() - 10, mDescPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }

        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getXIndex();
            pts[i * 2 + 1] = e.getVal();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);

        // Points are joined by straight segments only; the library draws a cubic curve when the
        // data set asks for one.
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) {
            line.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }

        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(line);
            // The fill always reaches the content's bottom edge; the library's default fill line
            // can instead be zero or the axis top, as with negative data.
            fill.lineTo(pts[(count - 1) * 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mRenderPaint);
        }
        if (count > 1) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(line, mRenderPaint);
        }
        canvas.restore();

        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius / 2f, mRenderPaint);
                }
            }
        }

        if (set.isDrawValuesEnabled()) {
            mValuePaint.setColor(set.getValueTextColor());
            // Values always get one decimal here; the library picks the digits from the data's
            // range and honours a data set's own value formatter.
            DecimalFormat format = new DecimalFormat("###,###,##0.0");
            float above = (set.isDrawCirclesEnabled() ? radius : 0f) + Utils.convertDpToPixel(4f);
            for (int i = 0; i < count; i++) {
                canvas.drawText(format.format(set.getEntryForIndex(i).getVal()), pts[i * 2], pts[i * 2 + 1] - above, mValuePaint);
            }
        }
    }

    /** Draws the x labels under the content, skipping labels so that they do not overlap. */
    private void drawXLabels(Canvas canvas) {
        List<String> labels = mData.getXVals();
        if (labels.isEmpty()) {
            return;
        }
        mValuePaint.setColor(mXAxis.getTextColor());
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, mValuePaint.measureText(label));
        }
        float slot = mViewPortHandler.contentWidth() / Math.max(1, labels.size() - 1);
        int step = Math.max(1, (int) Math.ceil((widest + Utils.convertDpToPixel(4f)) / Math.max(1f, slot)));
        float y = mViewPortHandler.contentBottom() + mValuePaint.getTextSize() * 1.2f;
        float[] position = new float[2];
        for (int i = 0; i < labels.size(); i += step) {
            position[0] = i;
            position[1] = 0f;
            mLeftAxisTransformer.pointValuesToPixel(position);
            canvas.drawText(labels.get(i), position[0], y, mValuePaint);
        }
    }

    /** Draws a color square and the label of each labelled data set along the bottom left. */
    private void drawLegend(Canvas canvas) {
        float size = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(6f);
        float x = mViewPortHandler.offsetLeft();
        float y = getHeight() - space;
        mDescPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, mRenderPaint);
            x += size + space / 2f;
            canvas.drawText(set.getLabel(), x, y, mDescPaint);
            x += mDescPaint.measureText(set.getLabel()) + space;
        }
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mTouchEnabled) {
            return false;
        }
        mCurrentEvent = event;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartTouchListener.ChartGesture.NONE;
            if (mGestureListener != null) {
                mGestureListener.onChartGestureStart(event, mLastGesture);
            }
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mGestureListener != null) {
            mGestureListener.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }
}
