/*
 * Animator listener that, when an animation starts, makes the given view visible and gives it the
 * theme's selectableItemBackground, the inverse of what HideViewOnAnimationEnd does at the end.
 * The fragment supplies the context whose theme is queried.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.util.TypedValue;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

public final class ShowBackgroundOnAnimationStart extends AnimatorListenerAdapter {

    final ProgressTrackerFragment fragment;
    final View view;

    public ShowBackgroundOnAnimationStart(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references so typedValue.resourceId holds a drawable
        // resource id; getContext must be non-null, so the fragment has to be attached when the
        // animation starts.
        fragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
    }
}
