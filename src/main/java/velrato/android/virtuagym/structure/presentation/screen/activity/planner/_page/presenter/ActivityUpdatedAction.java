/*
 * Handler for strength events subscribed in onResume: it makes the emitted WorkoutSession the
 * loader's current activity, so a later add uses it, then refreshes the metadata without
 * restarting the video.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;

public final class ActivityUpdatedAction implements Action1 {
    final PlannerPagePresenter presenter;

    public ActivityUpdatedAction(PlannerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        WorkoutSession activity = (WorkoutSession) o;
        presenter.loader.activity = activity;
        presenter.onActivityLoaded(activity);
    }
}
