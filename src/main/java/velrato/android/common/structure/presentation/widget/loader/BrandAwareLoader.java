/*
 * Every constructor injects the brand, switches the bar to indeterminate mode and tints its
 * indeterminate drawable with the accent color, in that order.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

/**
 * This class works like a ProgressBar. However, it automatically colors the loader using the current app's brand color.
 */
public class BrandAwareLoader extends ProgressBar {

    AccentColor brand;

    public BrandAwareLoader(Context context) {
        super(context);
        applyBrandColor();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColor();
    }

    public BrandAwareLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrandColor();
    }

    private void applyBrandColor() {
        AppComponentHolder.createComponent().inject(this);

        // Indeterminate mode is set before tinting because setColor only touches the indeterminate
        // drawable.
        setIndeterminate(true);
        setColor(brand.getColor());
    }

    /**
     * MULTIPLY scales the drawable's pixels by the color, so white parts take exactly the color
     * and darker parts come out darker; callers may retint later with any color.
     */
    public void setColor(int color) {
        getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
