/*
 * A one-line, all-caps, vertically centred text view used as a list separator, sized to the
 * single-line list item height and padded on both sides by keyline1. initView first applies fixed
 * styling with a fallback blue text color. Outside the layout editor it then injects brand and
 * replaces that color with the brand color.
 */
package velrato.android.common.structure.presentation.widget.subheader;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.PrimaryColor;

/**
 * TextView which can be used as a separator - it shows a single line of text, vertically
 * centered and padded to keyline 1, in the primary brand color.
 */
public class BrandAwareSubHeaderView extends AppCompatTextView {

    PrimaryColor brand;

    public BrandAwareSubHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandAwareSubHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.list_item_height_single_line)));
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinLines(1);
        setMaxLines(1);
        // Only left and right padding change; top and bottom keep what the attributes or style
        // set.
        setPadding(getResources().getDimensionPixelSize(R.dimen.keyline1), getPaddingTop(), getResources().getDimensionPixelSize(R.dimen.keyline1), getPaddingBottom());
        setAllCaps(true);
        // The text appearance is applied before the color calls, so any text color in that style
        // is overridden by them.
        setTextAppearance(getContext(), R.style.TextButton);
        // Fallback color that remains in the layout editor, where no brand is injected.
        setTextColor(getResources().getColor(android.R.color.holo_blue_light));

        if (!isInEditMode()) {
            AppComponentHolder.createComponent().inject(this);
            setTextColor(brand.getColor());
        }
    }

}
