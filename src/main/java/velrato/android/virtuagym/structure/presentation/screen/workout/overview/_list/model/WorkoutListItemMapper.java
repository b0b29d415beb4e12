/*
 * Copies selected fields of each PlanDefinition into a new WorkoutListItem, keeping input order,
 * and returns them in a fresh list; an empty input yields an empty list.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutListItemMapper {

    public static ArrayList<WorkoutListItem> toListItems(List<PlanDefinition> plans) {
        ArrayList<WorkoutListItem> result = new ArrayList<>();
        PlanDefinition plan;
        for (int i = 0; i < plans.size(); i++) {

            plan = plans.get(i);
            result.add(new WorkoutListItem(plan.id, plan.coverImageName, plan.name, plan.durationSeconds,
                    plan.pro, plan.daysPerWeek, plan.joinedTags));
        }
        return result;
    }

}
