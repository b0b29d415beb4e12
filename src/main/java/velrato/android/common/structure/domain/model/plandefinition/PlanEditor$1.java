/*
 * Rx function that takes the next position as an Integer and returns a new default plan. The plan
 * has the new_workout string as its name, the current time, NOVICE level, POWER goal, one week and
 * one day per week. It is custom, not public, dirty and without ids.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.DateTime;

public final class PlanEditor$1 implements rx.functions.Func1 {
    final PlanEditor planEditor;

    public PlanEditor$1(PlanEditor planEditor) {
        this.planEditor = planEditor;
    }

    @Override
    public final Object call(Object o) {
        Integer nextPosition = (Integer) o;
        String defaultPlanName = planEditor.resources.getString(R.string.new_workout);
        DateTime now = DateTime.now();

        return new PlanDefinition(null, null, defaultPlanName, now, (long) nextPosition, null, null, Difficulty.NOVICE, 0L, PlanGoal.POWER, null, null, 1, false, 1, true, false, null, false, true, null);
    }
}
