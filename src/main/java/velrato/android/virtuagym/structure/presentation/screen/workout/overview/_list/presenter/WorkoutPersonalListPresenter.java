/*
 * Lists the user's personal plans. Loads and filter events both query PersonalPlanLoader
 * statically, the injected loader only answers getLoader for the base PRO check, and navigator is
 * read by OpenEditorAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;

import java.util.List;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

/**
 * Personal plan list. Both loads go through queryPersonalPlans, and the empty message depends on
 * whether any personal plan exists.
 */
public final class WorkoutPersonalListPresenter extends WorkoutListPresenter<WorkoutListFragmentMine> {

    /**
     * Typed as PersonalPlanLoader, but getLoader returns it widened to WorkoutPlanLoader, whose
     * session field the PRO check reads.
     */
    public PersonalPlanLoader loader;

    Navigator navigator;

    @Override
    protected List<WorkoutListItem> loadAllItems() {
        return PersonalPlanLoader.queryPersonalPlans(null);
    }

    @Override
    protected List<WorkoutListItem> filterItems(String query) {
        return PersonalPlanLoader.queryPersonalPlans(query);
    }

    @Override
    protected WorkoutPlanLoader getLoader() {
        return loader;
    }

    @Override
    protected void showNoResultsMessage() {
        // For example, with 3 saved plans and a search that matches none, this is true and the
        // generic no-results text is kept. With 0 saved plans, the personal text is shown instead.
        boolean hasPersonalPlans = PersonalPlanLoader.countPersonalPlans() > 0;

        if (hasPersonalPlans) {
            super.showNoResultsMessage();
        } else {
            view.showNoContent(R.string.workout_no_personal_workouts);
        }
    }

    /**
     * Opens the editor for a plan on the view's selected date. value must be a PlanDefinition, or the
     * cast throws ClassCastException.
     */
    public static final class OpenEditorAction implements rx.functions.Action1 {

        final WorkoutPersonalListPresenter presenter;

        public OpenEditorAction(WorkoutPersonalListPresenter workoutPersonalListPresenter) {
            presenter = workoutPersonalListPresenter;
        }


        @Override
        public void call(Object value) {
            // The raw Action1 type hands value over as an Object, which is why the cast is needed.
            PlanDefinition plan = (PlanDefinition) value;
            // Reads navigator and view when the action fires, so injection and attachView must
            // both have run by then.
            presenter.navigator.openWorkoutEditor(plan.id, presenter.view.getSelectedDate());
        }

    }
}
