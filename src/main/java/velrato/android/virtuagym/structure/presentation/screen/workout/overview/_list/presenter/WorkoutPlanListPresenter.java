/*
 * Shows club plans by calling WorkoutPlanLoader.queryCustomPlans statically. The injected loader
 * is used only by getLoader, through which the base class reads the session for PRO items.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub;

import java.util.List;

/**
 * Club plan list. loadAllItems passes null and filterItems passes the query to the same static
 * query.
 */
public final class WorkoutPlanListPresenter extends WorkoutListPresenter<WorkoutListFragmentClub> {

    /**
     * Filled by the members injector. If it is left null, only a click on a PRO item fails,
     * because only that path reads the session.
     */
    WorkoutPlanLoader loader;

    @Override
    protected List<WorkoutListItem> loadAllItems() {
        return WorkoutPlanLoader.queryCustomPlans(null);
    }

    @Override
    protected List<WorkoutListItem> filterItems(String query) {
        return WorkoutPlanLoader.queryCustomPlans(query);
    }

    @Override
    protected WorkoutPlanLoader getLoader() {
        return loader;
    }

}
