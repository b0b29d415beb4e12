/*
 * Grows a view from one pixel to its natural height and then releases it to WRAP_CONTENT, taking
 * two milliseconds per dp of the target height.
 */
package velrato.android.virtuagym.ui.animation;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {

    private final View view;
    private float measuredHeight;

    public ExpandAnimation(View view) {
        this.view = view;
        // Measures at the parent's exact width with unbounded height to find the full height the
        // content needs; the parent must already be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        measuredHeight = view.getMeasuredHeight();
        // The view starts one pixel tall and visible, so the first frames grow from almost
        // nothing.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        // Calc the duration - 2ms per dp
        int duration = (int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density);
        setDuration(2 * duration);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame switches to WRAP_CONTENT, so later content changes can resize the view.
        view.getLayoutParams().height = interpolatedTime == 1.0F ? LayoutParams.WRAP_CONTENT : (int) (measuredHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
