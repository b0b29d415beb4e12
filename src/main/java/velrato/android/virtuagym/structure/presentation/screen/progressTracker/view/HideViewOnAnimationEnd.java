/*
 * Animator listener that, when an animation finishes, hides the given view and clears its
 * background, undoing what ShowBackgroundOnAnimationStart sets up when the animation starts.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {

    final ProgressTrackerFragment fragment;
    final View view;

    public HideViewOnAnimationEnd(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, so surrounding views do not shift when it
        // hides.
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(Color.TRANSPARENT);
    }
}
