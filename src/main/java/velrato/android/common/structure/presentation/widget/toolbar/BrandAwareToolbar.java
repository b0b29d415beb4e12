/*
 * Toolbar whose background follows the injected primary color. Outside layout previews, init
 * injects the palette, clears the title and applies the color once. onDraw reapplies it on every
 * draw, so changes to the palette show up on redraw. In edit mode the palette is never injected
 * and is never read.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.component.AppComponentHolder;

public class BrandAwareToolbar extends Toolbar {

    PrimaryColor toolbarPalette;

    public BrandAwareToolbar(Context context) {
        super(context);
        init();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both the color call here and the one in init are behind the edit-mode check, since
        // toolbarPalette stays null in previews.
        if (!isInEditMode()) {
            applyBrandColor();
        }
    }

    private void init() {
        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);

            // Any title passed in through attributes is cleared here.
            setTitle("");

            // Colors the toolbar right away rather than waiting for the first draw.
            applyBrandColor();
        }
    }

    private void applyBrandColor() {
        setBackgroundColor(toolbarPalette.getColor());
    }
}
