/*
 * A button whose text color comes from an injected accent color. Both constructors run initView,
 * which does nothing in the layout editor; otherwise it gets a component from AppComponentHolder,
 * injects brandColors, marks the button clickable and sets the text color.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.AccentColor;

public class BrandAwareFlatButton extends AppCompatButton {
    /**
     * Set by the component's inject call in initView and left null in edit mode, so it is read
     * only after injection.
     */
    AccentColor brandColors;

    public BrandAwareFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareFlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);
            setClickable(true);
            setTextColor(brandColors.getColor());
        }
    }
}
