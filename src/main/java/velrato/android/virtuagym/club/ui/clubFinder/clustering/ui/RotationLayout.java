/*
 * FrameLayout whose setViewRotation stores a quarter-turn count from 0 to 3. For odd counts
 * onMeasure swaps the width and height specs and the measured size, and dispatchDraw turns the
 * canvas before the children draw, so layout and drawing both use the turned box.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws its content turned by a multiple of 90 degrees (the cluster icon's text
 * holder).
 */
public class RotationLayout extends FrameLayout {
    /**
     * Number of quarter turns, 0 to 3 for input from -360 degrees upward; 0 means the content is
     * drawn unchanged.
     */
    private int rotation;

    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param degrees 0, 90, 180 or 270 (other values are rounded to the nearest quarter turn)
     */
    public void setViewRotation(int degrees) {
        // Worked values: 90 gives (450 % 360) / 90 = 1; -90 gives 270 / 90 = 3; 100 gives 460 %
        // 360 = 100, and integer division by 90 gives 1.
        rotation = ((degrees + 360) % 360) / 90;
        // requestLayout is needed because moving between an odd and an even count swaps the
        // measured width and height.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children measure against swapped specs, and the result is swapped back, so a child
        // 40 wide and 20 high reports 20 by 40 to the parent.
        if (rotation == 1 || rotation == 3) {
            // Quarter turns swap width and height.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no turn the children draw directly, with no save or restore.
        if (rotation == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // save and restore keep the transform from leaking into whatever the parent draws after
        // this view.
        canvas.save();
        if (rotation == 1) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90, getWidth() / 2f, 0);
            canvas.translate(getHeight() / 2f, getWidth() / 2f);
        } else if (rotation == 2) {
            // A half turn spins about the center, so the drawn box keeps its size and place.
            canvas.rotate(180, getWidth() / 2f, getHeight() / 2f);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(270, getWidth() / 2f, 0);
            canvas.translate(getHeight() / 2f, -getWidth() / 2f);
        }
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
