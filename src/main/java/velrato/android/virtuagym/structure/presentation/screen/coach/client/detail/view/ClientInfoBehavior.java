/*
 * Slides a view up and down inside a CoordinatorLayout to follow vertical nested scrolling from a
 * pager, list or scroll view. Its translation stays between zero and minus 96 dp. Scroll deltas
 * move it at once, and flings animate it toward a clamped target. The limit is worked out on the
 * first nested scroll, so a fling before any scroll can only target zero.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ClientInfoBehavior extends CoordinatorLayout.Behavior<View> {

    private int totalScroll = 0;
    private int scrollOffset = 0;

    /**
     * Upward shift limit in pixels; zero until the first nested scroll sets it.
     */
    private int maxTranslation = 0;

    public ClientInfoBehavior() {
        super();
    }

    public ClientInfoBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency) ||
                dependency instanceof ViewPager ||
                dependency instanceof RecyclerView ||
                dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts a nested scroll only when its axes are exactly the vertical axis, unless the
        // base class accepts it.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (maxTranslation == 0) {
            // Converts 96 dp to pixels, rounded to the nearest; at density 2.0, 192.5 becomes 192.
            maxTranslation = ((int) (96 * child.getContext().getResources().getDisplayMetrics().density + 0.5));
        }

        totalScroll += dyConsumed;
        // A positive dyConsumed (scrolling up) moves the view up; from -10 with a delta of 30 this
        // gives -40, which is then clamped to the range from -maxTranslation to 0.
        float newTranslationY = child.getTranslationY() - dyConsumed;
        if (newTranslationY >= -maxTranslation && newTranslationY <= 0) {
            child.setTranslationY(newTranslationY);
        } else if (newTranslationY > 0) {
            child.setTranslationY(0);
        } else if (newTranslationY < -maxTranslation) {
            child.setTranslationY(-maxTranslation);
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        // Faster flings give shorter animations, capped at 300 ms; a velocity of 4000 gives 150
        // ms, and a velocity of zero divides to infinity, so the cap applies.
        float duration = Math.min(600000 / Math.abs(velocityY), 300);
        // Targets one eighth of the velocity away from the current position; from -20 at velocity
        // 800 the target is -120 before clamping.
        float newTranslationY = child.getTranslationY() - velocityY / 8;
        if (newTranslationY >= -maxTranslation && newTranslationY <= 0) {
            animateTranslationY(child, newTranslationY, (int) duration);
        } if (newTranslationY > 0) {
            animateTranslationY(child, 0, (int) duration);
        } else if (newTranslationY < -maxTranslation) {
            animateTranslationY(child, -maxTranslation, (int) duration);
        }
        // The return value is left to the base class.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    private static void animateTranslationY(View view, float value, int duration) {
        view.animate().translationY(value).setDuration(duration).setInterpolator(new DecelerateInterpolator());
    }

}
