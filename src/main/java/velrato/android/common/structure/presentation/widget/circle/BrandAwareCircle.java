/*
 * A RelativeLayout drawn on a circle drawable that is color-filtered to the injected accent color.
 * initView sets the background, then either filters it a fixed red for the layout editor or
 * injects brandColors and applies the accent. onDraw reapplies the filter on each draw outside
 * edit mode, so a changed accent color shows on the next draw.
 */
package velrato.android.common.structure.presentation.widget.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareCircle extends RelativeLayout {
    AccentColor brandColors;

    public BrandAwareCircle(Context context) {
        super(context);
        initView();
    }

    public BrandAwareCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            applyBrandColor();
        }
    }

    private void initView() {
        // Must come before both branches, since each one filters getBackground().
        setBackgroundResource(R.drawable.white_circle);
        if (isInEditMode()) {
            getBackground().setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        } else {
            AppComponentHolder.createComponent().inject(this);
            applyBrandColor();
        }
    }

    private void applyBrandColor() {
        // SRC_ATOP keeps the drawable's alpha, so the circle shape is kept and only its visible
        // pixels take the accent color.
        getBackground().setColorFilter(brandColors.getColor(), PorterDuff.Mode.SRC_ATOP);
    }
}
