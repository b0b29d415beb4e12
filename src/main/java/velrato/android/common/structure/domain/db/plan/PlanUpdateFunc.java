/*
 * For each plan definition, loads its exercise entries from an ActivityInstanceReader and groups
 * them by day into the plan's workouts, then emits the plans once every load has finished.
 * ActivitiesByGroupFunc maps each per-plan Single, filling the plan and appending it to the shared
 * plans field. Single.zip then runs SortPlansFunc, which sorts that shared list back into input
 * order with PlanOrderComparator. The shared list is an instance field that is never cleared, so
 * one PlanUpdateFunc keeps the plans added by every call.
 */
package velrato.android.common.structure.domain.db.plan;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Single;

final class PlanUpdateFunc implements rx.functions.Func1<List<PlanDefinition>, Single<List<PlanDefinition>>> {

    private ActivityInstanceReader database;
    /**
     * Plans are collected as their entries arrive, which may not match input order; SortPlansFunc
     * reorders the list before it is emitted.
     */
    List<PlanDefinition> plans = new ArrayList<>();

    public PlanUpdateFunc(ActivityInstanceReader database) {
        this.database = database;
    }

    @Override
    public final Single<List<PlanDefinition>> call(List<PlanDefinition> plans) {
        // An empty input is emitted as is, without querying the reader or touching the shared
        // list.
        if (plans.isEmpty()) {
            return rx.internal.util.ScalarSynchronousSingle.create(plans);
        }
        List<Single<PlanDefinition>> observables = new ArrayList<>();
        for (PlanDefinition plan : plans) {
            long id = plan.id;
            // One query is made per plan, keyed by its local id, and its result becomes that
            // plan's workouts.
            observables.add(database.getByPlanDefinitionId(id).map(
                    new ActivitiesByGroupFunc(plan)));
        }
        return observables.isEmpty()
                ? rx.internal.util.ScalarSynchronousSingle.create(new ArrayList<PlanDefinition>())
                : Single.zip(observables, new SortPlansFunc(plans));
    }

    /**
     * Groups the activities of a plan by their maxReps, adds the groups to the plan and
     * collects the plan.
     */
    private final class ActivitiesByGroupFunc implements rx.functions.Func1<List<ExerciseEntry>, PlanDefinition> {

        private PlanDefinition plan;

        public ActivitiesByGroupFunc(PlanDefinition plan) {
            this.plan = plan;
        }

        @Override
        public final PlanDefinition call(List<ExerciseEntry> activities) {
            // Group activities
            LinkedHashMap<Integer, List<ExerciseEntry>> groupedActivities = new LinkedHashMap<>();
            for (int i = 0; i < activities.size(); i++) {
                ExerciseEntry activity = activities.get(i);
                // Entries are grouped by dayId. The LinkedHashMap keeps groups in the order each
                // day first appears, and entries keep their list order within a group. For
                // example, days 2, 1, 2 for entries a, b, c give the groups [a, c] and [b].
                int groupKey = activity.dayId;
                List<ExerciseEntry> exercise = new ArrayList<>();

                if (groupedActivities.containsKey(groupKey)) {
                    exercise = groupedActivities.get(groupKey);
                }

                exercise.add(activity);
                // Putting an existing key again keeps its original position in the LinkedHashMap.
                groupedActivities.put(groupKey, exercise);
            }

            // Add to plan
            plan.setWorkouts(new ArrayList<>(groupedActivities.values()));
            // Appends to the outer list shared by all plans, which SortPlansFunc later sorts.
            plans.add(plan);

            return plan;
        }
    }

    final class SortPlansFunc implements rx.functions.FuncN<List<PlanDefinition>> {

        private List<PlanDefinition> plans;

        public SortPlansFunc(List<PlanDefinition> plans) {
            this.plans = plans;
        }

        @Override
        public final List<PlanDefinition> call(Object... args) {
            // Sorts the outer collected list in place by each plan's position in the input list;
            // the zipped args are not read.
            Collections.sort(PlanUpdateFunc.this.plans, new PlanOrderComparator(plans));
            return PlanUpdateFunc.this.plans;
        }
    }

    final class PlanOrderComparator implements Comparator<PlanDefinition> {

        private List<PlanDefinition> order;

        public PlanOrderComparator(List<PlanDefinition> order) {
            this.order = order;
        }

        @Override
        public final int compare(PlanDefinition lhs, PlanDefinition rhs) {
            // indexOf matches through PlanDefinition.equals, so a plan missing from the order list
            // gets -1 and sorts first.
            int leftIndex = order.indexOf(lhs);
            int rightIndex = order.indexOf(rhs);

            // Positions 3 and 1 give 1, placing lhs after rhs; equal positions give 0.
            return (leftIndex < rightIndex) ? -1 : (leftIndex == rightIndex) ? 0 : 1;
        }
    }
}
