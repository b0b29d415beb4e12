/*
 * Keeps a PieDataSet built from the list given to showValues and uses it both to paint and to
 * hit-test. onDraw and findEntry walk the same entries with the same sweep formula, with negative
 * values counted as zero, so a tap maps onto the slice drawn under it. Touches are always
 * consumed, and on each release findEntry's answer goes to the listener if one is set.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of the body composition: one slice per value, clockwise from the top, sized by its
 * share of the total. A tap on a slice reports its entry (x index = position in the values) and
 * the tapped point; a tap elsewhere reports nothing selected.
 */
public class BodyCompositionChart extends View {

    /** Ring thickness as a part of the radius (a plain value; the original is not known). */
    private static final float RING_WIDTH_FRACTION = 0.25f;

    /**
     * Stroke style, set in init, so drawArc paints a ring band rather than filled wedges.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private PieDataSet dataSet;
    private ChartListener listener;

    public BodyCompositionChart(Context context) {
        super(context);
        init();
    }

    public BodyCompositionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void showValues(List<BodyCompositionValue> values) {
        // A null list becomes an empty one, which onDraw then skips.
        dataSet = new PieChartData(values == null ? new ArrayList<BodyCompositionValue>() : values).createPieDataSet();
        invalidate();
    }

    public void setListener(ChartListener listener) {
        this.listener = listener;
    }

    /** Outer diameter of the ring in pixels. */
    public float getDiameter() {
        // Smaller side of the area inside the padding; e.g. content of 300 by 200 gives 200.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private float getTotal() {
        float total = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            // Negative values count as zero here and in both sweep loops, so they take no space.
            total += Math.max(0f, dataSet.getEntryForIndex(i).getVal());
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSet == null || dataSet.getEntryCount() == 0) {
            return;
        }
        float total = getTotal();
        // All-zero or negative values leave the view blank and avoid dividing by zero.
        if (total <= 0f) {
            return;
        }
        float diameter = getDiameter();
        // With RING_WIDTH_FRACTION 0.25 and diameter 200, the ring is 25 px wide.
        float ringWidth = diameter / 2f * RING_WIDTH_FRACTION;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - diameter) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - diameter) / 2f;
        // The stroke is centred on the oval, so the oval is inset by half the ring width. The band
        // then runs inwards from the outer edge by ringWidth, e.g. from radius 100 to 75.
        bounds.set(left + ringWidth / 2f, top + ringWidth / 2f, left + diameter - ringWidth / 2f, top + diameter - ringWidth / 2f);
        paint.setStrokeWidth(ringWidth);

        // On Canvas, -90 degrees is the top and angles grow clockwise.
        float start = -90f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = Math.max(0f, dataSet.getEntryForIndex(i).getVal()) / total * 360f;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Returning true for every action, including the down event, keeps the gesture coming
            // to this view so the up event arrives.
            return true;
        }
        if (listener == null) {
            return true;
        }
        Entry entry = findEntry(event.getX(), event.getY());
        if (entry == null) {
            listener.onNothingSelected();
        } else {
            listener.onEntrySelected(entry, new float[]{event.getX(), event.getY()});
        }
        return true;
    }

    /** The slice under (x, y), or null outside the ring or with no data. */
    private Entry findEntry(float x, float y) {
        if (dataSet == null || dataSet.getEntryCount() == 0 || getTotal() <= 0f) {
            return null;
        }
        float diameter = getDiameter();
        // Centre of the content area, the same point onDraw centres the ring on.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        float outer = diameter / 2f;
        // Only the band between 75% and 100% of the outer radius counts; with outer radius 100, a
        // tap at distance 80 is tested and one at 70 is not.
        if (distance > outer || distance < outer * (1f - RING_WIDTH_FRACTION)) {
            return null;
        }
        // Angle clockwise from the top, 0..360
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90d;
        // Screen y grows downwards, so atan2 plus 90 gives 0 at the top and 90 at the right. The
        // upper-left quadrant comes out between -90 and 0 and is lifted into 270..360.
        if (angle < 0) {
            angle += 360d;
        }
        float total = getTotal();
        float start = 0f;
        // Example: values 50, 30 and 20 give sweeps of 180, 108 and 72 degrees, so a tap at 90
        // degrees picks entry 0 and one at 200 picks entry 1.
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = Math.max(0f, dataSet.getEntryForIndex(i).getVal()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return dataSet.getEntryForIndex(i);
            }
            start += sweep;
        }
        // Reached when no slice's half-open range contains the angle.
        return null;
    }
}
