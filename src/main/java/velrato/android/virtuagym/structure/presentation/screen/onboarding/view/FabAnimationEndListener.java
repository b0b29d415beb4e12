/*
 * Runs when the onboarding FAB's upward move ends and completes the switch out of the welcome
 * state. It sets the done icon if the pager is on its last page and logs the first onboarding
 * step. It then hides the welcome and instruction texts and starts a 200 ms follow-up animation on
 * the FAB.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;

final class FabAnimationEndListener extends AnimatorListenerAdapter {
    final OnboardingActivity activity;

    FabAnimationEndListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The done icon is set here as well as on page selection, since the pager may already sit
        // on its last page when the welcome ends.
        if (activity.mViewPager.isOnLastPage()) {
            activity.mFab.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_done_white_24dp));
        }
        activity.tagManagerBus.logEvent(new NamedObjectEvent(ScreenEvent.ONBOARDING_STEP1));
        activity.mWelcomeText.setVisibility(View.INVISIBLE);
        activity.mOnboardingInstructionText.setVisibility(View.INVISIBLE);
        // The follow-up animation targets a translationY of 0 dp. setListener(null) detaches this
        // listener from the FAB's animator, so the end of the second animation does not run this
        // method again.
        activity.mFab.animate().setDuration(200L).translationY(activity.unitConverter.dpToPx(0.0F)).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(null);
    }
}
