/*
 * Duplicates a workout plan as an Rx Single. Given the source PlanDefinition,
 * WorkoutScheduleAction reads the plan and the next ordinal and reduces them with PlanEditor's
 * reducer. The result goes to InsertPlanFunction, and the new plan is kept in currentWorkout. Each
 * of the source plan's activity instances is then copied onto the new plan id, the copies go to
 * ActivityInstanceRepository.deleteActivityInstances, and the subscriber finally receives the kept
 * plan. The constructor fills the fields from the application component; the action reads
 * workoutRepository and exerciseDao.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.operation.InsertPlanFunction;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceCopier;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

public final class WorkoutScheduleLoader {
    ActivityInstanceReader exerciseDao;
    PlanQuery workoutDao;
    PlanEditor workoutRepository;
    TrainingPlanDb scheduleDao;
    ActivityInstanceFactory workoutFactory;
    ActivityInstanceRepository settingsStore;

    // Copies the plan definition together with its activity instances and emits the copy.
    public final class WorkoutScheduleAction implements rx.Single.OnSubscribe {
        private PlanDefinition workoutInfo;
        /**
         * Written by the map that follows the insertion and read by the final map. Every
         * subscription to the same action object shares it.
         */
        PlanDefinition currentWorkout;

        public WorkoutScheduleAction(PlanDefinition workoutDefinition) {
            workoutInfo = workoutDefinition;
        }

        @Override
        public final void call(Object obj) {
            rx.SingleSubscriber subscriber = (rx.SingleSubscriber) obj;
            // The constructor has already injected workoutRepository, because this inner class can
            // only be created through a loader instance.
            PlanEditor planEditor = workoutRepository;
            Long workoutId = workoutInfo.id;
            // zip waits for both the plan lookup and the next ordinal before the reducer runs, and
            // the reducer's output then goes to InsertPlanFunction.
            rx.Single copiedWorkout = rx.Single.zip(planEditor.db.getPlanById(workoutId.longValue()),
                    planEditor.db.getNextOrdinal(), planEditor.new PlanEditorReducer())
                    .flatMap(new InsertPlanFunction()).map(new rx.functions.Func1()
            {
                @Override
                public final Object call(Object p1)
                {
                    PlanDefinition planDefinition = (PlanDefinition)p1;
                    currentWorkout = planDefinition;
                    return planDefinition;
                }
            });
            // The instances are read by the source plan's id, while copiedWorkout supplies the new
            // plan, so ScheduleCombiner gets the copy first and the originals second.
            rx.Single.zip(copiedWorkout, exerciseDao.getByPlanDefinitionId(workoutInfo.id.longValue()), new ScheduleCombiner()).flatMap(new rx.functions.Func1()
            {
                @Override
                public final Object call(Object p1)
                {
                    // Its result is dropped by mapping to true and then to currentWorkout, so only
                    // the completion of this call matters.
                    return ActivityInstanceRepository.deleteActivityInstances((List)p1).map(new rx.functions.Func1()
                    {
                      @Override
                      public final Object call(Object p1)
                      {
                        return Boolean.valueOf(true);
                      }
                    });
                }
            }).map(new rx.functions.Func1()
            {
                @Override
                public final Object call(Object p1)
                {
                    // Emits the copy (with its new local id), not the source plan.
                    return currentWorkout;
                }
            }).subscribe(subscriber);
        }

        private final class ScheduleCombiner implements rx.functions.Func2 {
            @Override public final Object call(Object first, Object second) {
                // first is the inserted copy, so workoutId here is the new plan's id, not the
                // source id.
                PlanDefinition workoutInfo = (PlanDefinition) first;
                List<ExerciseEntry> previousActivityInstances = (List<ExerciseEntry>) second;
                final Long workoutId = workoutInfo.id;
                List<ExerciseEntry> clonedActivityInstances = new ArrayList<>();
                for (ExerciseEntry previousActivityInstance : previousActivityInstances) {
                    // The id is unboxed for each entry, so whenever the source has instances, the
                    // inserted copy must carry a non-null id.
                    long newWorkoutId = workoutId;
                    new ActivityInstanceCopier();
                    // An instance without a dayId is copied with day 0. Example: source instances
                    // on days 4, 5 and none become copies on the new plan for days 4, 5 and 0.
                    clonedActivityInstances.add(ActivityInstanceCopier.copyForDay(previousActivityInstance, newWorkoutId,
                            previousActivityInstance.dayId == null ? 0 : previousActivityInstance.dayId));
                }
                return clonedActivityInstances;
            }

            private ScheduleCombiner() {}
        }
    }

    public WorkoutScheduleLoader() {
        ApplicationComponentImpl.builder()
                .applicationComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }
}
