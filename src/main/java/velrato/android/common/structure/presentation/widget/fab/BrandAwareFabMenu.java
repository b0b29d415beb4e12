/*
 * A floating action menu styled with the app's accent color. Both constructors run the same setup
 * after the superclass constructor: they inject the brand, then use its color for the menu
 * button's normal and pressed states. The ripple is translucent white, each item's animation is
 * delayed by 20, and a touch outside closes the menu.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.color.ColorUtils;

public class BrandAwareFabMenu extends FloatingActionMenu {

    AccentColor brand;

    public BrandAwareFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBrandColors();
    }

    public BrandAwareFabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBrandColors();
    }

    private void applyBrandColors() {
        // This fills brand, so it must come first: before injection the field is null and
        // brand.getColor() would throw NullPointerException.
        AppComponentHolder.createComponent().inject(this);

        int accentColor = brand.getColor();
        setMenuButtonColorNormal(accentColor);
        setMenuButtonColorPressed(accentColor);
        setMenuButtonColorRipple(ColorUtils.applyAlpha(Color.WHITE, 25));
        setAnimationDelayPerItem(20);
        setClosedOnTouchOutside(true);
    }
}
