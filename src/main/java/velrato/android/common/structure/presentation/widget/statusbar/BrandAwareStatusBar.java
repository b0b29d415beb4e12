/*
 * A plain view that paints itself in the primary brand color as a status bar backdrop and can
 * report the platform status bar height. Both constructors call applyBrand. It hides the view in
 * the layout editor and below KitKat, and otherwise injects brand and uses it, so brand stays null
 * while the view is hidden.
 */
package velrato.android.common.structure.presentation.widget.statusbar;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.PrimaryColor;

/**
 * StatusBar that is brand-aware: it is filled with the primary brand color.
 */
public class BrandAwareStatusBar extends View {

    PrimaryColor brand;

    public BrandAwareStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBrand();
    }

    public BrandAwareStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrand();
    }

    /**
     * Final because the constructors call it; since it is public, each extra call builds a new
     * component and injects brand again.
     */
    public final void applyBrand() {
        if (isInEditMode() || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            setVisibility(GONE);
        } else {
            AppComponentHolder.createComponent().inject(this);
            setBackgroundColor(brand.getColor());
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; getIdentifier returns 0 when no such resource
        // exists, and the method then returns 0 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
