/*
 * Final subscriber of the load chain, run on the main thread. It pushes the activity to the view,
 * video before metadata. presenter.view must already be set, which onViewCreated does before
 * subscribing.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;

/**
 * Shows the video and the metadata of the loaded activity.
 */
public final class ShowActivityAction implements Action1 {
    final ActivityPagePresenter presenter;

    public ShowActivityAction(ActivityPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        WorkoutSession activity = (WorkoutSession) o;
        ActivityPagePresenter pagePresenter = presenter;
        pagePresenter.view.showVideo(activity);
        pagePresenter.view.showMetadata(activity);
    }
}
