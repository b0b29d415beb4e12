/*
 * Draws an ImageView shifted by a pixel offset without changing its layout bounds;
 * setCurrentTranslation stores the offset and invalidates the view, and draw applies the offset to
 * the canvas.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TranslatableImageView extends ImageView {

	public TranslatableImageView(Context context) {
		super(context);
	}
	public TranslatableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public TranslatableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	private int dx;
	private int dy;
	
	public void setCurrentTranslation(final int dx, final int dy) {
		this.dx = dx;
		this.dy = dy;
		invalidate();
	}
	@Override
	public void draw(Canvas canvas) {
		// Saving and restoring keeps the offset from leaking into anything drawn later on the same
		// canvas.
		canvas.save();
		canvas.translate(dx, dy);
		super.draw(canvas);
		canvas.restore();
	}
	
}
