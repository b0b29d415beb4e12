/*
 * When the animation it listens to ends, starts the controller's fab scale-up animator with a
 * bounce, running 400 ms after a 200 ms delay, and pushes step 2 once that animator finishes.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import android.animation.AnimatorListenerAdapter;

final class ScaleUpAnimationEndListener extends AnimatorListenerAdapter {
    final ClubFinderAnimationController controller;

    ScaleUpAnimationEndListener(ClubFinderAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override public final void onAnimationEnd(Animator animator) {
        final ValueAnimator scaleUpAnimator = controller.fabContainer.getScaleUpAnimator();

        scaleUpAnimator.setInterpolator(new BounceInterpolator());
        scaleUpAnimator.setDuration(400);
        scaleUpAnimator.setStartDelay(200);
        // The listener is created through the controller because AnimationEndStepListener is an
        // inner class, and step 2 is pushed only when the scale-up ends.
        scaleUpAnimator.addListener(controller.new AnimationEndStepListener(2));
        scaleUpAnimator.start();
    }
}
