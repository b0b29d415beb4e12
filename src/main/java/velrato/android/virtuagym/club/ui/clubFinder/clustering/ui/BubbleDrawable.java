/*
 * Paints a bubble shape in one color by layering two drawables. draw renders the mask, recolors
 * the pixels it left to the color field (white as set here), then paints the shadow on top. Both
 * setBounds overloads forward the same rectangle to the mask and the shadow so the layers line up,
 * and padding is read from the mask alone.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Speech-bubble like drawable which colors itself based on a mask drawable.
 */
final class BubbleDrawable extends Drawable {
    private final Drawable maskDrawable;
    private final Drawable shadowDrawable;

    private int color = Color.WHITE;

    public BubbleDrawable(Resources res) {
        maskDrawable = res.getDrawable(R.drawable.bubble_mask);
        shadowDrawable = res.getDrawable(R.drawable.bubble_shadow);
    }

    @Override
    public final void draw(Canvas canvas) {
        maskDrawable.draw(canvas);
        // SRC_IN keeps each pixel's existing alpha and replaces its color, so only what the mask
        // painted takes the color; the shadow is drawn afterwards so it keeps its own colors.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        shadowDrawable.draw(canvas);
    }

    /**
     * Alpha and color filters are not supported: any call throws UnsupportedOperationException, so
     * callers must not set either.
     */
    @Override
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reported as translucent because the result keeps the mask's transparent areas.
     */
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    /**
     * The shadow's padding is ignored; content insets come only from the mask.
     */
    @Override
    public final boolean getPadding(Rect padding) {
        return maskDrawable.getPadding(padding);
    }
}
