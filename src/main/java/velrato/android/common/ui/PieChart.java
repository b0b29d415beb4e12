/*
 * Draws a pie chart as consecutive filled arcs in a square at the view's top-left corner. Values
 * are sweep angles in degrees, and toAngles turns raw numbers into angles that sum to 360. Each
 * slice i uses colors[i], so colors needs at least as many entries as values.
 */
package velrato.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    /**
     * Three defaults, so more than three values without setColors throws
     * ArrayIndexOutOfBoundsException in onDraw.
     */
    private int[] colors = {
            Color.parseColor("#00b52a"),
            Color.parseColor("#e12958"),
            Color.parseColor("#f05512")
    };

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The square the arcs are drawn into, starting at (0,0); it is replaced by either size setter.
     */
    RectF bounds;

    /**
     * The default single zero sweep draws nothing.
     */
    private float[] values = {0};

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSizeInDp(96);
    }

    /**
     * Example: 96 dp at density 2.0 gives a 192 px square.
     */
    public void setSizeInDp(int size) {
        float dp = size*(getResources().getDisplayMetrics().density);
        bounds = new RectF(0, 0, dp, dp);
    }

    public void setSizeInPx(int size) {
        bounds = new RectF(0, 0, size, size);
    }

    /**
     * Stores a copy, so later changes to the caller's array do not affect drawing.
     */
    public void setValues(float[] values) {
        this.values = new float[values.length];
        System.arraycopy(values, 0, this.values, 0, values.length);
    }


    /**
     * The array is stored by reference, so changes made through it show on the next draw.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Reset to 0 at the start of each onDraw and then built up, slice by slice, to each slice's
     * start angle.
     */
    float offset;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        offset = 0;
        for (int i = 0; i < values.length; i++) {
            // -90 starts the first slice at twelve o'clock, since drawArc measures from three
            // o'clock, clockwise.
            if (i == 0) {
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, -90, values[i], true, paint);
            } else {
                // Each slice starts where the previous one ended, so the slices meet and fill the
                // circle.
                offset += values[i-1];
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, offset-90, values[i], true, paint);
            }
        }
    }

    /**
     * Scales the input array in place and returns that same array. Example: {1, 1, 2} sums to 4
     * and becomes {90, 90, 180}. Drawn, these run from -90 to 0, 0 to 90 and 90 to 270.
     */
    public static float[] toAngles(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        for (int i = 0 ; i < values.length; i++) {
            // If every value is zero the total is zero and each result is NaN.
            values[i] = 360*(values[i]/total);
        }
        return values;
    }
}
