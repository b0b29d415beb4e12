/*
 * Builds an unstarted ValueAnimator that moves a view's top edge from its current top to a target;
 * the caller starts it and can set its duration.
 */
package velrato.android.virtuagym.structure.presentation.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTopAnimator {

    public static ValueAnimator createTopAnimator(final View view, int top) {

        // The start value is read now, so a change to the top made before start() is not picked
        // up.
        ValueAnimator animator = ValueAnimator.ofInt(view.getTop(), top);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator updatedAnimator) {
                // Only the top edge moves, so the view's height changes while its bottom stays
                // where it is.
                view.setTop((Integer) updatedAnimator.getAnimatedValue());
            }
        });

        return animator;
    }

}
