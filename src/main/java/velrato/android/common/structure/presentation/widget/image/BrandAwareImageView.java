/*
 * An image view tinted with the app's accent color through a SRC_ATOP color filter. In the layout
 * editor it skips injection and shows a fixed preview color. At runtime it reads the brand's color
 * on every draw and reapplies the filter only when that color changes.
 */
package velrato.android.common.structure.presentation.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareImageView extends AppCompatImageView {

    public AccentColor brand;

    /**
     * The color last passed to the filter; it starts at 0.
     */
    private int lastColor;

    public BrandAwareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            int previewColor = getResources().getColor(android.R.color.holo_blue_light);
            applyColorFilter(previewColor);
        } else {
            // Injection is skipped in edit mode, so brand stays null there, and onDraw must guard
            // against that.
            AppComponentHolder.createComponent().inject(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No brand is injected in edit mode; the preview color stays.
        if (isInEditMode()) {
            return;
        }

        int accentColor = brand.getColor();
        // Because lastColor starts at 0, the first draw applies the filter unless the accent color
        // is itself 0; later draws skip setColorFilter while the color is unchanged.
        if (lastColor != accentColor) {
            lastColor = accentColor;
            applyColorFilter(accentColor);
        }
    }

    public final void applyColorFilter(int color) {
        // SRC_ATOP paints the color only where the image has pixels, so the image keeps its shape
        // and alpha but takes this single color.
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
