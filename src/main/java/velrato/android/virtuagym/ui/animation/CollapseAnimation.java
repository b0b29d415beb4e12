/*
 * Shrinks a view from its current measured height to zero and then hides it, taking two
 * milliseconds per dp of height.
 */
package velrato.android.virtuagym.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {

    private final View view;
    private int measuredHeight;

    public CollapseAnimation(View view) {
        this.view = view;
        // Captured once. The view must already be measured; otherwise this is zero and the
        // animation has no duration.
        this.measuredHeight = view.getMeasuredHeight();

        // Calc the duration - 2ms per dp
        int duration = (int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density);
        // For example, 300 px at density 2.0 is 150 dp, which gives 300 ms.
        setDuration(2 * duration);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the view is marked GONE instead of being set to zero height.
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = measuredHeight - (int) (measuredHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
