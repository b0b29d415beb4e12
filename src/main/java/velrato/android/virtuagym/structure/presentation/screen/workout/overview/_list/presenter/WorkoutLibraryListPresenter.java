/*
 * Fills the library list through WorkoutPlanLoader's static query. The injected loader serves only
 * getLoader, through which the base class reads the session for the PRO check.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragment;

import java.util.List;

/**
 * Library plan list. loadAllItems passes null and filterItems passes the query to
 * queryLibraryPlans, which skips the name condition for null.
 */
public final class WorkoutLibraryListPresenter extends WorkoutListPresenter<WorkoutPlatformListFragment> {

    /**
     * Set by the members injector; if it is left null, the failure appears only when a PRO item is
     * clicked.
     */
    WorkoutPlanLoader loader;

    @Override
    protected List<WorkoutListItem> loadAllItems() {
        return WorkoutPlanLoader.queryLibraryPlans(null);
    }

    /**
     * Each filter event reruns the database query instead of narrowing the last loaded list.
     */
    @Override
    protected List<WorkoutListItem> filterItems(String query) {
        return WorkoutPlanLoader.queryLibraryPlans(query);
    }

    @Override
    protected WorkoutPlanLoader getLoader() {
        return loader;
    }

}
