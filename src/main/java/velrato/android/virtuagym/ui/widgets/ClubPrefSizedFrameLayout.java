/*
 * Forces an exact height from the measured width, using a 4:3 or 1:1 ratio. The ratio is read from
 * the shared preferences once, in each constructor, so a later change to the preference only
 * applies to newly created layouts.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import velrato.android.common.AppBase;

/**
 * Sets its height from its width, using the aspect ratio of the primary club's homescreen item shape.
 */
public class ClubPrefSizedFrameLayout extends FrameLayout {

    private int widthRatio;
    private int heightRatio;

    public ClubPrefSizedFrameLayout(Context context) {
        super(context);

        updateAspectRatio();
    }

    public ClubPrefSizedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        updateAspectRatio();
    }

    public ClubPrefSizedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        updateAspectRatio();
    }

    private void updateAspectRatio() {
        String shapePreferenceValue = AppBase.prefs
                .getString("primary_club.homescreen_items_shape", "square");

        // Only "rectangle" picks 4:3. A missing key falls back to "square", and it, like any other
        // value, gives 1:1.
        if (shapePreferenceValue.equals("rectangle")) {
            widthRatio = 4;
            heightRatio = 3;
        } else {
            widthRatio = 1;
            heightRatio = 1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height spec from the parent is ignored. For a width of 401 with 4:3, the integer
        // result is 1203 / 4 = 300, and a square layout gives 401.
        int heightSize = (heightRatio * widthSize) / widthRatio;
        // Both dimensions are passed as EXACTLY, so children are measured against the derived
        // size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY));

    }
}
