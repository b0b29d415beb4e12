/*
 * A LinearLayout footer that slides between its laid-out position and the display height by moving
 * its top edge. On the first layout it keeps the laid-out top as the shown position and starts at
 * the display height, so it begins below that position. Each layout reapplies the last stored top.
 * Both slides make the view visible when they start.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.animation.AnimatorListenerAdapter;

public class ClubFinderFooterContainer extends LinearLayout {
    private int screenHeight;
    private boolean initialized;
    private int hiddenTop;
    private Integer currentTop;

    public ClubFinderFooterContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!initialized) {
            // Display height in pixels is used as the hidden top value for both slides.
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            currentTop = screenHeight;
            hiddenTop = getTop();

            initialized = true;
        }

        setTop(currentTop);

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Starts from the given value rather than getTop(). For example, asking for slide down while
     * already hidden first jumps to hiddenTop and then moves down again.
     */
    private ValueAnimator animateTop(int fromX, int toX) {
        ValueAnimator slideAnimator = ValueAnimator.ofInt(fromX, toX);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setTop((Integer) valueAnimator.getAnimatedValue());
            }
        });

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Stores the end position so the next onLayout keeps it.
                currentTop = getTop();
            }
        });

        return slideAnimator;
    }

    public ValueAnimator getSlideDownAnimator() {
        return animateTop(hiddenTop, screenHeight);
    }

    public ValueAnimator getSlideUpAnimator() {
        return animateTop(screenHeight, hiddenTop);
    }
}
