package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Action1;

/**
 * Shows the loaded activity's name and toggles the instructions menu.
 */
public final class ActivityDetailPresenter$1 implements Action1<WorkoutSession> {
    final ActivityDetailPresenter val$presenter;

    public ActivityDetailPresenter$1(ActivityDetailPresenter presenter) {
        val$presenter = presenter;
    }

    @Override
    public final void call(WorkoutSession activityDetail) {
        ActivityDetailPresenter presenter = val$presenter;
        presenter.view.setActionBarTitle(activityDetail.definition.name);
        // This decides whether the instructions menu item is shown, and that item is the only path
        // to the instructions dialog in onOptionsItemSelected.
        if (activityDetail.definition.hasComponents()) {
            presenter.view.showInstructionsMenu();
        } else {
            presenter.view.hideInstructionsMenu();
        }
    }
}
