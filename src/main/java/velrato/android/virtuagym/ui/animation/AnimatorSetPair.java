/*
 * Holds two AnimatorSets tied to a list position and gives both the same 600 ms duration and a
 * shared interpolator. Listeners on each set keep firstRunning or secondRunning true between that
 * set's start and end callbacks, so callers can check whether either half is still playing. Both
 * sets are configured in place by the constructor, so neither may be null.
 */
package velrato.android.virtuagym.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

/**
 * @brief Custom class to save a pair of AnimatorSets
 */
public final class AnimatorSetPair {

    public int position;
    private int duration;
    private TimeInterpolator interpolator;
    public AnimatorSet firstSet, secondSet;
    /**
     * The running flags start false and are changed only by the listeners below; started is not
     * touched here.
     */
    public boolean started, firstRunning = false, secondRunning = false;

    public AnimatorSetPair(int position, TimeInterpolator interpolator, AnimatorSet firstSet,
                           AnimatorSet secondSet) {
        this.position = position;
        // Fixed at 600 ms and assigned before either set reads it.
        this.duration = 600;
        this.interpolator = interpolator;
        this.firstSet = firstSet;
        this.secondSet = secondSet;

        this.firstSet.setDuration(duration);
        this.firstSet.setInterpolator(this.interpolator);
        this.firstSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                AnimatorSetPair.this.firstRunning = true;
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Animator calls onAnimationEnd after a cancel as well, so the flag clears in both
                // cases.
                AnimatorSetPair.this.firstRunning = false;
            }
        });

        this.secondSet.setDuration(duration);
        this.secondSet.setInterpolator(this.interpolator);
        this.secondSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                AnimatorSetPair.this.secondRunning = true;
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AnimatorSetPair.this.secondRunning = false;
            }
        });
    }
}
