package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.b;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

/**
 * Opens the editor for a plan on the view's selected date. value must be a PlanDefinition, or the
 * cast throws ClassCastException.
 */
public final class WorkoutPersonalListPresenter$1 implements rx.functions.Action1 {

    final WorkoutPersonalListPresenter presenter;

    public WorkoutPersonalListPresenter$1(WorkoutPersonalListPresenter workoutPersonalListPresenter) {
        presenter = workoutPersonalListPresenter;
    }


    @Override
    public void call(Object value) {
        PlanDefinition plan = (PlanDefinition) value;
        presenter.navigator.openWorkoutEditor(plan.id, presenter.view.getSelectedDate());
    }

}
