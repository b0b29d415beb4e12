/*
 * Draws one filled, anti-aliased circle centred in the view, optionally with a soft shadow. The
 * fill colour comes from a colour string in the PercentageCircle XML attributes, falls back to
 * red, or is set later with setFillColor. Each colour change rebuilds the paints and asks for a
 * redraw.
 */
package velrato.android.virtuagym.structure.presentation.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.pro.anc.R;

public class CircleView extends View {
    public CircleView(Context context) {
        super(context);
        // shadowEnabled still holds its initial true here, so a view made in code always gets the
        // shadow.
        initPaint(Color.RED);
    }

    public CircleView(Context context, AttributeSet ats) {
        super(context, ats);
        // Reads the color string and shadow flag from PercentageCircle attributes; a missing color
        // falls back to red, as in the one-argument constructor.
        TypedArray a = context.getTheme().obtainStyledAttributes(ats, R.styleable.PercentageCircle , 0, 0);

        try {
            colorString = a.getString(1);
            shadowEnabled = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // XML value fails construction.
        initPaint(colorString != null ? Color.parseColor(colorString) : Color.RED);
    }

    /**
     * defStyle goes only to super; the attributes are read with no default style, as in the
     * two-argument constructor.
     */
    public CircleView(Context context, AttributeSet ats, int defStyle) {
        super(context, ats, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(ats, R.styleable.PercentageCircle , 0, 0);

        try {
            colorString = a.getString(1);
            shadowEnabled = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }

        initPaint(colorString != null ? Color.parseColor(colorString) : Color.RED);
    }

    /**
     * Keeps the current shadow setting, since initPaint reads shadowEnabled again.
     */
    public void setFillColor(int color) {
        initPaint(color);
    }

    private void initPaint(int fillColor) {
        setWillNotDraw(false); // this is important for drawing from the onDraw() method

        // Software rendering makes sure the shadow layer set below is drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // The shadow is black at alpha 100 of 255, with blur radius 10 and no offset.
        if (shadowEnabled) {
            fillPaint.setShadowLayer(10f, 0f, 0f, Color.argb(100, 0, 0, 0));
        }

        auxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        invalidate(); // redraw with the new paint
    }

    @Override protected void onDraw(Canvas canvas) {
        setClickable(true);

        // Centre uses integer halves and radius uses width / 2.6. For 261×300: centre (130, 150),
        // radius about 100.4. The radius follows width only, so a view wider than it is tall can
        // clip the circle vertically.
        canvas.drawCircle(getWidth() / 2,getHeight() / 2, (float) (getWidth() / 2.6), fillPaint);
    }

    Paint fillPaint;
    Paint auxPaint;
    /**
     * Starts true; both XML constructors overwrite it with the attribute, which defaults to false.
     */
    private boolean shadowEnabled = true;
    private String colorString;
}
