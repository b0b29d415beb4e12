/*
 * A FrameLayout that holds the floating action button and moves itself up and down by rewriting
 * its own top edge. The first layout records the laid-out top as the lowered position and that top
 * minus the theme's action bar height as the raised one. Every later layout reapplies the last
 * stored top, so a relayout does not undo a finished slide. Callers start the returned animators
 * themselves, and should request them only after the first layout, when fab and the targets are
 * set.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.pro.anc.R;
import android.animation.AnimatorListenerAdapter;

public class ClubFinderFabContainer extends FrameLayout {
    private final int actionBarSize;

    private boolean initialized;
    private int slideUpTop;
    private int slideDownTop;
    private Integer currentTop;
    private FloatingActionButton fab;

    public ClubFinderFabContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Reads the theme's actionBarSize as pixels; getDimension falls back to 0 when the
        // attribute is missing, which makes slideUpTop equal slideDownTop.
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        actionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example: if the first layout places the container at top 1500 and actionBarSize is 168,
        // slideDownTop is 1500 and slideUpTop is 1332.
        if (!initialized) {
            fab = (FloatingActionButton) findViewById(R.id.fab);
            currentTop = getTop();
            slideUpTop = getTop() - actionBarSize;
            slideDownTop = getTop();

            initialized = true;
        }

        // Applied before super.onLayout so the stored position overrides the top the parent has
        // just assigned.
        setTop(currentTop);

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The start value is getTop() when the animator is built, not when it starts, so build it
     * right before starting it.
     */
    private ValueAnimator animateTop(int toX) {
        ValueAnimator alphaAnimation = ValueAnimator.ofInt(getTop(), toX);
        alphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setTop((Integer) valueAnimator.getAnimatedValue());
            }
        });

        alphaAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Stores the reached top for onLayout to reapply; a cancelled Animator also
                // reports end, so a partial position is kept as well.
                currentTop = getTop();
            }
        });

        return alphaAnimation;
    }

    public ValueAnimator getSlideDownAnimator() {
        return animateTop(slideDownTop);
    }

    public ValueAnimator getSlideUpAnimator() {
        return animateTop(slideUpTop);
    }

    /**
     * Grows the fab from scale 0 to 1 on both axes together.
     */
    public ValueAnimator getScaleUpAnimator() {
        ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(0, 1);
        scaleUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float scale = (Float) valueAnimator.getAnimatedValue();
                fab.setScaleX(scale);
                fab.setScaleY(scale);
            }
        });

        scaleUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Visibility is switched on only when the animator starts, so an animator that is
                // never started leaves the fab as it was.
                fab.setVisibility(View.VISIBLE);
            }
        });

        return scaleUpAnimator;
    }
}
