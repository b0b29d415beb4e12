/*
 * Tab strip whose background is set once, at construction, to the injected primary color.
 * Injection must complete inside initBrand before the color is read.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.component.AppComponentHolder;

public class BrandAwareTabLayout extends TabLayout {

    PrimaryColor brandPalette;

    public BrandAwareTabLayout(Context context) {
        super(context);
        initBrand();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBrand();
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBrand();
    }

    private void initBrand() {
        AppComponentHolder.createComponent().inject(this);

        // Reads the palette right after injection with no edit-mode branch, so construction
        // depends on the component providing a PrimaryColor.
        setBackgroundColor(brandPalette.getColor());
    }
}
