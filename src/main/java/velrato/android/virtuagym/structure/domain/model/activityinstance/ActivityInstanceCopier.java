/*
 * Builds a new exercise entry for each stored workout named by id and dates each one at a single
 * target time. copyInstances reads the next free ordinal for the target day once, then loads every
 * workout through WorkoutLoader and maps it with ActivityInstanceCopyFunc, numbering the results
 * upward from that ordinal in list order. The per-id Singles go into CombinedListOnSubscribe, and
 * the combined list goes to a repository call whose Integer the returned Single emits. The @Inject
 * fields are filled during construction and must be set before copyInstances runs.
 */
package velrato.android.virtuagym.structure.domain.model.activityinstance;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.db.combine.CombinedListOnSubscribe;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class ActivityInstanceCopier {

    @Inject
    SQLiteDatabase database;

    @Inject
    WorkoutLoader workoutLoader;

    @Inject
    WorkoutCalorieCalculator ordinalCalculator;

    @Inject
    ActivityInstanceRepository activityInstanceDao;

    /**
     * Ids of the workouts to copy; their list order sets each copy's ordinal. The list is kept by
     * reference, so later changes by the caller show up in copyInstances.
     */
    private final List<Long> instanceIds;
    /**
     * Target time for every copy: nextOrdinal uses its calendar day, and it is passed as the date
     * of each new entry.
     */
    private final DateTime dateRange;

    public ActivityInstanceCopier(List<Long> instanceIds, DateTime dateRange) {
        this.instanceIds = instanceIds;
        this.dateRange = dateRange;
        // database, workoutLoader and ordinalCalculator are used by copyInstances and nextOrdinal,
        // so this injection has to finish before either one runs.
        ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    /**
     * Takes the combined list of new entries and returns the repository's static call on it, so
     * that call's Integer becomes the result of copyInstances.
     */
    private final class ActivityInstanceInsertFunc implements Func1<List<ExerciseEntry>, Single<Integer>> {

        @Override
        public Single<Integer> call(List<ExerciseEntry> exerciseEntries) {
            return ActivityInstanceRepository.deleteActivityInstances(exerciseEntries);
        }

    }

    /**
     * Turns one loaded workout into a new entry with a fixed ordinal. It holds its own copy of the
     * target time, which is given the same value as the outer field.
     */
    private final class ActivityInstanceCopyFunc implements Func1<WorkoutSession, ExerciseEntry> {

        private final DateTime dateRange;
        private final int offset;

        public ActivityInstanceCopyFunc(DateTime dateRange, int offset) {
            this.dateRange = dateRange;
            this.offset = offset;
        }

        @Override
        public ExerciseEntry call(WorkoutSession session) {
            // A missing workout maps to a null entry rather than an error, so the combined list
            // can hold nulls.
            if (session == null) {
                return null;
            } else {
                ExerciseEntry si = session.session;
                // The source's kcal.first value is the default, and it is kept only when the
                // target is after today. For example, copying to tomorrow keeps it and leaves the
                // copy unfinished.
                int type = si.kcal.first;
                boolean finished = false;
                // Copies dated up to the end of today count as finished
                if (dateRange.isBefore(DateTime.now().atEndOfDay())) {
                    type = ordinalCalculator.calculateCalories(session);
                    finished = true;
                }
                // The new entry takes the target time and this copy's ordinal in place of the
                // source's, passes null for the first two arguments, and gets its own random UUID
                // string. Every other field is carried over from the source.
                return new ExerciseEntry(null, null, si.definitionId, si.userId, si.getRestPeriodAfterExercise(), si.steps,
                        si.duration, finished, type, si.speed, si.distance, si.planInstanceLocalId, si.planInstanceId, si.planDefinitionLocalId,
                        si.planId, si.dayId, offset, dateRange, si.time, si.sets, si.setType, si.note,
                        si.externalActivityId, si.externalOrigin, si.groupedWithNext, UUID.randomUUID().toString(), true, false);

            }
        }
    }

    /**
     * Copies the activity instances that were registered in the constructor to the given DateTime.
     * @return An rx source that copies the activity entries.
     */
    public final Single<Integer> copyInstances() {
        // This runs on the calling thread at the moment copyInstances is called, not on the io
        // scheduler, so the database read happens before subscription.
        int offset = (int) nextOrdinal(dateRange);
        List<Single<ExerciseEntry>> list = new ArrayList<>();

        ActivityInstanceCopyFunc loader;
        for (int i = 0; i < instanceIds.size(); i++) {
            long key = instanceIds.get(i);

            Single<WorkoutSession> session = workoutLoader.loadWorkoutById(key);

            // The ordinals run consecutively in list order. For example, if the day's next free
            // ordinal is 5, three ids get 5, 6 and 7.
            loader = new ActivityInstanceCopyFunc(dateRange, offset + i);
            list.add(session.map(loader));
        }

        CombinedListOnSubscribe combinedEvent = new CombinedListOnSubscribe(list);

        // Loading and the repository call are subscribed on the io scheduler, and the result is
        // delivered on the Android main thread.
        return Single.create(combinedEvent).flatMap(new ActivityInstanceInsertFunc()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    }

    // Next free ordinal on the day of the given time
    private synchronized long nextOrdinal(DateTime startTime) {
        // max(ord) covers every row from midnight to the end of the target day, and one is added
        // to it. For example, if the highest ord that day is 4, this returns 5.
        String query = "select max(ord) from actinst where timestamp>=? and timestamp<=?";

        SQLiteStatement statement = database.compileStatement(query);
        statement.bindLong(1, startTime.atTime(0, 0, 0).getMillis());
        statement.bindLong(2, startTime.atEndOfDay().getMillis());

        try {
            return statement.simpleQueryForLong() + 1;
        } finally {
            statement.close();
        }
    }
}
