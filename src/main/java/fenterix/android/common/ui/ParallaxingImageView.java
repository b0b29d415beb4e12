/*
 * Draws the image shifted vertically by the offset from setCurrentTranslation multiplied by the
 * parallax factor.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxingImageView extends ImageView {
    private float parallaxFactor = 0.5f;
    private int currentTranslation;

    public ParallaxingImageView(Context context) {
        super(context);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setParallaxFactor(float parallaxFactor) {
        this.parallaxFactor = parallaxFactor;
    }

    public void setCurrentTranslation(int currentScrollOffset) {
        this.currentTranslation = currentScrollOffset;
        // Redraws at once; setParallaxFactor does not, so a new factor appears only on the next
        // draw.
        invalidate();
    }

    @Override public void draw(Canvas canvas) {
        canvas.save();
        // With the default factor 0.5, an offset of 100 shifts the image 50 pixels down. save and
        // restore keep the shift out of later drawing.
        canvas.translate(0, currentTranslation * parallaxFactor);
        super.draw(canvas);
        canvas.restore();
    }
}
