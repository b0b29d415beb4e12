/*
 * Holds the plan database query and resources, filled in by member injection, and provides a
 * reducer that turns a previous plan and a position into a plan to edit.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class PlanEditor {
    public PlanQuery db;
    ResourceProvider resources;

    public final class PlanEditorReducer implements rx.functions.Func2 {
        public PlanEditorReducer() {
        }

        @Override
        public final Object call(Object o, Object o1) {
            PlanDefinition plan = (PlanDefinition) o;
            Integer nextPosition = (Integer) o1;
            // With no previous plan, a default one is built with the same values as in
            // PlanEditor$1.
            if (plan == null) {
                String defaultPlanName = resources.getString(R.string.new_workout);
                DateTime now = DateTime.now();

                plan = new PlanDefinition(null, null, defaultPlanName, now, (long) nextPosition, null, null, Difficulty.NOVICE, 0L, PlanGoal.POWER, null, null, 1, false, 1, true, false, null, false, true, null);
            } else {
                DateTime now = DateTime.now();
                // Copies an existing plan as a new custom one: ids and club id are cleared,
                // isCustom is forced true and isPublic false, and workouts start empty. The copy's
                // tags list is the source's own list object, not a copy.
                plan = new PlanDefinition(null, null, plan.name, now, (long) nextPosition, plan.coverImageName, plan.description, plan.difficulty, plan.durationSeconds, plan.goal, plan.joinedTags, plan.tags, plan.weeks, plan.pro, plan.daysPerWeek, true, false, null, false, true, null);
            }
            return plan;
        }
    }
}
