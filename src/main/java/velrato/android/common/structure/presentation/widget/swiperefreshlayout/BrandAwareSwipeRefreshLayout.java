/*
 * A swipe-refresh layout whose progress indicator takes the accent brand color. The constructor
 * injects colorScheme outside the layout editor. onDraw applies its color each time the layout
 * draws, and skips it when no injection happened.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

/**
 * SwipeRefreshLayout that is brand-aware. This SwipeRefreshLayout uses the accent brand color.
 */
public class BrandAwareSwipeRefreshLayout extends SwipeRefreshLayout {

    AccentColor colorScheme;

    public BrandAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // colorScheme is null in the layout editor, where injection is skipped.
        if (colorScheme != null) {
            setColorSchemeColors(colorScheme.getColor());
        }
    }
}
