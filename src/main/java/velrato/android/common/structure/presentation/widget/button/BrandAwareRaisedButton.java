/*
 * A button with white text whose background tint follows an injected accent color, and which can
 * switch to a grey, unclickable look. Construction injects brandColors and applies the brand style
 * unless the view is in the layout editor. Callers can then move between applyBrandStyle and
 * applyDisabledStyle at any time, since each sets the clickable flag, text color and tint
 * together.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareRaisedButton extends AppCompatButton {
    AccentColor brandColors;

    public BrandAwareRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareRaisedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);

            applyBrandStyle();
        }
    }

    /**
     * Reads brandColors, which is set only outside edit mode, so this needs injection to have run
     * first.
     */
    public final void applyBrandStyle() {
        setClickable(true);
        setTextColor(Color.WHITE);
        setSupportBackgroundTintList(ColorStateList.valueOf(brandColors.getColor()));
    }

    /**
     * Uses only resource colors, so it does not depend on brandColors being injected.
     */
    public final void applyDisabledStyle() {
        setClickable(false);
        setTextColor(getResources().getColor(R.color.button_text_disabled));
        setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_background_disabled)));
    }
}
