/*
 * CoordinatorLayout for the club list that moves as one panel between top 0 and a top equal to the
 * display height. On its first layout it starts at the display height and installs
 * ClubFinderListLayoutBehaviour on the app bar. After that, each layout reapplies the last stored
 * top, so a finished animation is not undone. Both animators run from the current top to their
 * target and store where they stopped.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;

public class ClubFinderListCoordinatorLayout extends CoordinatorLayout {
    private boolean initialized;
    private int screenHeight;
    private Integer currentTop;
    private int scrollOffset = 0;

    public ClubFinderListCoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!initialized) {
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            currentTop = screenHeight;

            // The layout needs a child with id appbar; otherwise this lookup returns null and the
            // next line throws. ClubFinderList casts the app bar's behaviour to this type, so it
            // relies on this code running first.
            View appBarLayout = findViewById(R.id.appbar);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            params.setBehavior(new ClubFinderListLayoutBehaviour());
            appBarLayout.setLayoutParams(params);

            initialized = true;
        }

        // Set before super.onLayout so the stored top overrides the one the parent assigned.
        setTop(currentTop);

        super.onLayout(changed, left, top, right, bottom);
    }

    public ValueAnimator getToBottomAnimator() {
        return animateTop(screenHeight);
    }

    public ValueAnimator getToTopAnimator() {
        return animateTop(0);
    }

    private ValueAnimator animateTop(int toY) {
        // The start is the top when the animator is built. During a drag the behaviour has already
        // moved the top with setTop, so the animation continues from there.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getTop(), toY);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setTop((Integer) valueAnimator.getAnimatedValue());
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The next onLayout reapplies this value; cancelling also reaches this callback,
                // so a partial position is kept.
                currentTop = getTop();
            }
        });

        return valueAnimator;
    }
}
