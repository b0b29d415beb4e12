/*
 * Draws a pie of filled wedges. Each value is a sweep in degrees, starting at the top (-90) and
 * running clockwise, and each wedge is colored by its index in colors. normalizeToDegrees turns
 * raw amounts into degrees that sum to 360 before they reach setValues. The drawing area is a
 * square at the top-left of the view, 96 dp by default.
 */
package velrato.android.common.structure.presentation.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF bounds;
    /**
     * The default is a single zero-degree wedge, so nothing is drawn.
     */
    private float[] values = {
            0
    };
    /**
     * The colors are read by wedge index, so there must be at least as many colors as values or
     * onDraw throws ArrayIndexOutOfBoundsException.
     */
    private int[] colors = {
            Color.parseColor("#7CBC00"),
            Color.parseColor("#F12E60"),
            Color.parseColor("#F5A000")
    };
    /**
     * After a draw, this holds the truncated start offset of the last wedge, or 0 when there is
     * only one.
     */
    int angleOffset;

    public PieChart(Context context, AttributeSet attr) {
        super(context, attr);
        setSizeInDp(96);
    }

    public void setSizeInDp(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // For example, a density of 2.0 and 96 dp give a 192 px square.
        float sizeInPx = density * dp;
        bounds = new RectF(0, 0, sizeInPx, sizeInPx);
    }

    public void setSizeInPx(int px) {
        bounds = new RectF(0, 0, px, px);
    }

    public void setValues(float[] values) {
        // The values are copied, so the caller's array can change afterwards without affecting the
        // chart; setColors keeps its array by reference.
        this.values = new float[values.length];
        System.arraycopy(values, 0, this.values, 0, values.length);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        angleOffset = 0;
        float offset = 0;
        for (int i = 0; i < values.length; ++i) {
            if (i == 0) {
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, -90, values[i], true, paint);
            } else {
                // Offsets add exact degrees: {120, 120, 120} start at -90, 30 and 150.
                offset += values[i - 1];
                angleOffset = (int) offset;
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, offset - 90, values[i], true, paint);
            }
        }
    }

    /**
     * Rewrites the array in place and returns that same array. For example, {1, 1, 2} has a total
     * of 4 and becomes {90, 90, 180}. A total of 0 turns every entry into NaN.
     */
    public static float[] normalizeToDegrees(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }

        for (int i = 0; i < values.length; ++i) {
            values[i] = 360 * (values[i] / total);
        }

        return values;
    }
}
