package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.animation.AnimationEndAdapter;

public final class HideViewOnAnimationEnd extends AnimationEndAdapter {

    final ProgressTrackerFragment fragment;
    final View view;

    public HideViewOnAnimationEnd(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(Color.TRANSPARENT);
    }
}
