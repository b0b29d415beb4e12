/*
 * Success handler for scheduling a plan from the add-workout dialog. It logs an add-workout event
 * named after the loaded plan and opens the activity calendar at the chosen start date. It reads
 * presenter.loader.workout, which is non-null here because the dialog only opens once the plan has
 * loaded.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;

import rx.functions.Action1;

/**
 * Logs the added workout and navigates to the start date of the planned period.
 */
public final class WorkoutPlannedAction implements Action1 {
    final ActivityPagePresenter presenter;
    final DateTime startDate;

    public WorkoutPlannedAction(ActivityPagePresenter presenter, DateTime startDate) {
        this.presenter = presenter;
        this.startDate = startDate;
    }

    @Override
    public final void call(Object o) {
        TrackedObjectEvent event = new TrackedObjectEvent(ActionEvent.WORKOUT_ADD,
                presenter.loader.workout.name);
        presenter.analyticsLogger.logEvent(event);
        presenter.navigator.openActivityCalendar(startDate, true);
    }
}
