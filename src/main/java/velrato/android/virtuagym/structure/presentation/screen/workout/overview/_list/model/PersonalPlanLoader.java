/*
 * Counts and lists plans through PlanQuery.queryPublicPlans, passing false for the count and true
 * with the filter for the list, and maps the rows read into list items.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;

import android.database.Cursor;

import java.util.List;

public final class PersonalPlanLoader extends WorkoutPlanLoader {

    public PlanEditor planEditor;

    TrainingPlanDb database;

    public static int countPersonalPlans() {
        Cursor cursor = PlanQuery.queryPublicPlans(false, null);
        // The cursor is closed in finally, so it is released even when getCount throws.
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public static List<WorkoutListItem> queryPersonalPlans(String filter) {
        return WorkoutListItemMapper.toListItems(PlanQuery.readPlans(PlanQuery.queryPublicPlans(true, filter)));
    }

}
