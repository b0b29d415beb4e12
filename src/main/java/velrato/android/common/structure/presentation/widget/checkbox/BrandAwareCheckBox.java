/*
 * A check box whose button tint follows an injected accent color. The constructors only inject
 * brandColors, outside the layout editor. No tint is set at that point; instead onDraw compares
 * the current accent color with the last one applied and calls setColor when they differ, so a
 * changed accent color shows on the next draw. setColor applies a single-color tint list and, on
 * API 23 and up, also tints the right-hand compound drawable.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareCheckBox extends AppCompatCheckBox {
    AccentColor brandColors;

    public BrandAwareCheckBox(Context context) {
        super(context);
        initView();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts at 0, so the first draw applies the tint unless the accent color is exactly 0.
     */
    private int lastBrandColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // brandColors stays null in edit mode, where injection is skipped, so only the default
        // rendering is drawn.
        if (brandColors == null) {
            return;
        }

        // Check if brand color has changed since this view was last drawn
        int brandColor = brandColors.getColor();
        if (lastBrandColor != brandColor) {
            lastBrandColor = brandColor;
            setColor(brandColors.getColor());
        }
    }

    private void initView() {
        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);
        }
    }

    /**
     * Both the disabled and enabled states map to the same color, so the box keeps one tint
     * whether or not it is enabled.
     */
    public void setColor(int color_) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_enabled} // enabled
        };

        int[] colors = new int[]{color_, color_};
        ColorStateList myList = new ColorStateList(states, colors);
        setSupportButtonTintList(myList);

        // Any exception here is swallowed, so the button tint set above stays in place even when
        // the compound drawable step fails.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Tint the right-hand compound drawable as well
                Drawable checkboxDrawable = getCompoundDrawables()[2];
                Drawable wrappedCheckboxDrawable = DrawableCompat.wrap(checkboxDrawable);
                DrawableCompat.setTint(wrappedCheckboxDrawable, color_);

                // Clears the left, top and bottom compound drawables and keeps only the right one.
                setCompoundDrawables(null, null, checkboxDrawable, null);
            }
        } catch (Exception e) {
            // Leave the compound drawable untinted if tinting fails
        }
    }

}
