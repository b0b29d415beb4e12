/*
 * Animator listener that ConfettiView attaches to each falling piece, so that the piece's
 * ImageView leaves the container when its animation ends.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import android.animation.Animator;
import android.widget.ImageView;

/** Removes a confetti piece from its parent once its fall animation ends. */
public final class ConfettiEndListener implements Animator.AnimatorListener {
    /**
     * This is the container that added the piece, and the only one removeView is called on.
     */
    final ConfettiView confettiView;
    final ImageView view;

    ConfettiEndListener(ConfettiView confettiView, ImageView imageView) {
        this.confettiView = confettiView;
        this.view = imageView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Removing each finished piece keeps the layout from gaining one more ImageView on every
        // spawn tick.
        if (this.view != null) {
            this.confettiView.removeView(this.view);
        }
    }
}
