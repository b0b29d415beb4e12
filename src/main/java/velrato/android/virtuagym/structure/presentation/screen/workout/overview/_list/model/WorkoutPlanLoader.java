/*
 * Builds list items for library plans and custom plans. Library plans come from a direct query on
 * the plan table with an assembled selection, while custom plans come from
 * PlanQuery.queryClubPlans. Both paths read rows with PlanQuery.readPlans and convert them with
 * WorkoutListItemMapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import android.database.Cursor;
import android.database.DatabaseUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.plan.PlanQuery;

import java.util.List;

public class WorkoutPlanLoader {

    PlanQuery database;

    public UserProfile session;

    WorkoutListItemMapper mapper;

    /**
     * For filter "run" the selection is clubid IS NULL AND is_custom = 0 AND name LIKE '%run%'
     * followed by PlanQuery's extra clause; a null filter drops the LIKE part.
     */
    public static List<WorkoutListItem> queryLibraryPlans(String filter) {
        // The search text is escaped as a SQL string literal before it goes into the LIKE clause.
        String filter2 = "clubid IS NULL AND is_custom = 0" + (filter == null ? "" : " AND name LIKE " + DatabaseUtils.sqlEscapeString("%" + filter + "%")) + PlanQuery.getFilterClause();
        Cursor cursor = AppBase.instance.getDatabase().query("plan", null, filter2, null, null, null, PlanQuery.getSortOrder());
        return WorkoutListItemMapper.toListItems(PlanQuery.readPlans(cursor));
    }

    public static List<WorkoutListItem> queryCustomPlans(String filter) {
        return WorkoutListItemMapper.toListItems(PlanQuery.readPlans(
                PlanQuery.queryClubPlans(true, filter)));
    }

}
