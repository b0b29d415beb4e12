package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a PercentageCircle's fluid from one percentage to another; the circle's percentage is the
 * target once the animation has run to its end.
 */
public class PercentageAnimation extends Animation {

    private final PercentageCircle circle;
    private final int from;
    private final int to;

    public PercentageAnimation(PercentageCircle circle, int from, int to) {
        this.circle = circle;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // An overshooting interpolator passes the target before settling; setFluidLevel clamps
        // the fluid to 0..100.
        circle.setFluidLevel(from + (to - from) * interpolatedTime);
        if (interpolatedTime >= 1f) {
            circle.percentage = to;
        }
    }
}
