/*
 * Assembles a WorkoutSession from three stored sources: the ExerciseEntry by instance id, and the
 * ActivityDefinition and its instruction list by definition id. loadWorkout takes both ids and
 * combines the three lookups with Single.zip. loadWorkoutById first loads the entry, then uses its
 * definitionId for the other two lookups. SessionCombiner merges the results on both paths, and
 * both subscribe and observe on the io scheduler, so results arrive off the main thread.
 */
package velrato.android.common.structure.domain.model.reps;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.instruction.InstructionQuery;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

import rx.schedulers.Schedulers;

public final class WorkoutLoader {
    ActivityInstanceReader sessionRepository;
    ActivityDefinitionProvider definitionRepository;
    InstructionQuery instructionQuery;
    WorkoutCalorieCalculator calorieCalculator;

    public final rx.Single<WorkoutSession> loadWorkout(final long instanceId, final long definitionId) {
        // Nothing here checks that definitionId belongs to the entry with instanceId;
        // loadWorkoutById avoids that by reading the id from the entry.
        return rx.Single.zip(sessionRepository.getById(instanceId),
            definitionRepository.loadActivityDefinition(definitionId),
            instructionQuery.queryInstructions(definitionId),
            new SessionCombiner())
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    @Nullable
    public final rx.Single<WorkoutSession> loadWorkoutById(final long instanceId) {
        return sessionRepository.getById(instanceId)
            .flatMap(new SessionLoadFunction())
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    final class SessionLoadFunction implements rx.functions.Func1 {
        @Override
        @Nullable
        public final Object call(Object sessionObject) {
            ExerciseEntry entry = (ExerciseEntry) sessionObject;
            // A missing entry yields a Single of null rather than an error, so subscribers of
            // loadWorkoutById must handle a null WorkoutSession.
            if (entry == null) {
                return rx.internal.util.ScalarSynchronousSingle.create((Object) null);
            } else {
                final long definitionId = entry.definitionId;
                // The loaded entry is wrapped in a scalar Single so it can join the two id-based
                // lookups in zip and reuse SessionCombiner.
                return rx.Single.zip(rx.internal.util.ScalarSynchronousSingle.create(entry),
                    definitionRepository.loadActivityDefinition(definitionId),
                    instructionQuery.queryInstructions(definitionId),
                    new SessionCombiner());
            }
        }
    }

    private final class SessionCombiner implements rx.functions.Func3 {
        private SessionCombiner() {}

        @Override
        public final Object call(Object entryObject, Object definitionObject, Object instructionObject) {
            ExerciseEntry entry = (ExerciseEntry) entryObject;
            ActivityDefinition definition = (ActivityDefinition) definitionObject;
            // The instruction list is stored on the definition object itself, so the
            // WorkoutSession built next carries the definition with its components attached.
            definition.setComponents((List) instructionObject);

            WorkoutSession workoutSession = new WorkoutSession(entry, definition);

            return workoutSession;
        }
    }
}
