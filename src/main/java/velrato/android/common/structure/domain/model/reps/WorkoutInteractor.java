/*
 * Applies state changes to a stored workout entry and writes them through
 * ActivityInstanceRepository.updateActivityInstance, returning its Integer result as an rx Single.
 * finishWorkout works on a session already in memory. unfinishWorkout and setCount first load the
 * ExerciseEntry by id through the injected ActivityInstanceReader. Each chain subscribes on the io
 * scheduler and delivers its result on the Android main thread.
 */
package velrato.android.common.structure.domain.model.reps;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import rx.schedulers.Schedulers;

public final class WorkoutInteractor {
    ActivityInstanceReader sessionRepository;
    ActivityDefinitionProvider definitionRepository;
    UserProfile userProfile;
    ActivityInstanceRepository dbQuery;
    WorkoutCalorieCalculator calorieCalculator;

    public final rx.Single<Integer> finishWorkout(final WorkoutSession workoutSession) {
        // Calories are calculated and stored on the entry, and the entry is marked finished, on
        // the calling thread as soon as finishWorkout is called, not when the Single is
        // subscribed.
        workoutSession.setCalories(calorieCalculator.calculateCalories(workoutSession));

        workoutSession.session.markFinished();

        return ActivityInstanceRepository.updateActivityInstance(workoutSession.session)
            .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final rx.Single<Integer> unfinishWorkout(long instanceId) {
        // Two chained lookups run here: the entry by instanceId, then its definition by
        // entry.definitionId. Both are needed to build the WorkoutSession whose entry is marked
        // unfinished.
        return sessionRepository.getById(instanceId).flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object entryObject) {
                final ExerciseEntry entry = (ExerciseEntry) entryObject;
                return definitionRepository.loadActivityDefinition(entry.definitionId).flatMap(new rx.functions.Func1() {
                    @Override
                    public final Object call(Object definitionObject) {
                        ActivityDefinition definition = (ActivityDefinition) definitionObject;

                        WorkoutSession workoutSession = new WorkoutSession(entry, definition);
                        // Calories are not recalculated on this path, unlike finishWorkout.
                        workoutSession.session.markUnfinished();

                        return ActivityInstanceRepository.updateActivityInstance(
                            workoutSession.session);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final rx.Single<Integer> setCount(long instanceId, final int count) {
        return sessionRepository.getById(instanceId).flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object object) {
                ExerciseEntry entry = (ExerciseEntry) object;
                // count goes to entry.setOrder and the changed entry is written back; this path
                // needs no definition lookup.
                entry.setOrder(count);
                return ActivityInstanceRepository.updateActivityInstance(entry);
            }
        }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
