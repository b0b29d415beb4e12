/*
 * Success handler for the first load: it casts the emitted item to WorkoutSession, starts its
 * video, then has the presenter show the metadata. presenter.view must already be set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;

public final class ActivityLoadedAction implements Action1 {
    final PlannerPagePresenter presenter;

    public ActivityLoadedAction(PlannerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        WorkoutSession activity = (WorkoutSession) o;
        presenter.view.showVideo(activity);
        presenter.onActivityLoaded(activity);
    }
}
