/*
 * An edit text whose background is color-filtered to the injected accent color, set once when the
 * view is built. In the layout editor it skips injection and uses a fixed light blue instead. Each
 * constructor ends in initView, so every instance gets one of the two colors.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareEditText extends AppCompatEditText {
    /**
     * Null until injection; read only in initView, right after the inject call.
     */
    AccentColor brandColors;

    public BrandAwareEditText(Context context) {
        super(context);
        initView();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        if (isInEditMode()) {
            setColor(getResources().getColor(android.R.color.holo_blue_light));
        } else {
            AppComponentHolder.createComponent().inject(this);
            setColor(brandColors.getColor());
        }
    }

    /**
     * SRC_ATOP recolors only the background's visible pixels and keeps its alpha. The color is not
     * read again after construction, so later accent changes do not show.
     */
    private void setColor(int color) {
        getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
