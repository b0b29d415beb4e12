/*
 * Holds the plan id, day id, plan definition id and start time for loading one plan day, and
 * injects its own dependencies while being constructed.
 * ActivityInstanceFactory.loadInstancesForDay chains its three inner functions. CursorIdReader
 * turns query rows into ids, and IndexedInstanceMapper turns the ids and the next ordinal into one
 * Single per id that copies a loaded workout into a new entry. InstanceListToObservable then zips
 * those Singles into one list without nulls. The inner classes are non-static and read the
 * loader's fields, so they are created through a loader instance.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.ActivityComponent;
import velrato.android.common.structure.injection.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;

public final class PlanInstanceLoader {
    final long planId;
    final int dayId;
    final Long planDefinitionId;
    final DateTime startTime;
    ActivityInstanceReader exerciseRepository;
    WorkoutLoader workoutLoader;
    WorkoutCalorieCalculator calorieCalculator;
    UserProfile userSettings;

    /**
     * AppComponentHolder.applicationComponent must be set before construction, or this throws a
     * NullPointerException. Once the constructor returns, the four injected fields are filled.
     */
    PlanInstanceLoader(long planId, int dayId, Long planDefinitionId, DateTime startTime) {
        this.planId = planId;
        this.dayId = dayId;
        this.planDefinitionId = planDefinitionId;
        this.startTime = startTime;

        ActivityComponent.Builder builder = ActivityComponent.builder();
        AppComponent applicationComponent = AppComponentHolder.applicationComponent;
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.component = applicationComponent;
        if (builder.component == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }
        // The exerciseRepository filled here is also read directly by
        // ActivityInstanceFactory.loadInstancesForDay for the next ordinal.
        new ActivityComponent(builder, (byte) 0).inject(this);
    }

    /**
     * An empty list yields an empty list at once. Otherwise the result waits for every Single and
     * leaves out the null entries that IndexedInstanceMapper returns when no workout session was
     * loaded.
     */
    final class InstanceListToObservable implements rx.functions.Func1<List<Single<ExerciseEntry>>, Single<List<ExerciseEntry>>> {
        @Override
        public final Single<List<ExerciseEntry>> call(List<Single<ExerciseEntry>> list) {
            return list.isEmpty() ? ScalarSynchronousSingle.create(new ArrayList<ExerciseEntry>())
                    : Single.zip(list, new rx.functions.FuncN<List<ExerciseEntry>>() {
                @Override
                public final List<ExerciseEntry> call(Object... zipped) {
                    List<ExerciseEntry> res = new ArrayList<>();
                    for (Object zip : zipped) {
                        if (zip != null) {
                            res.add((ExerciseEntry) zip);
                        }
                    }
                    return res;
                }
            });
        }
    }

    final class IndexedInstanceMapper implements rx.functions.Func2<List<Long>, Integer, List<Single<ExerciseEntry>>> {
        @Override
        public final List<Single<ExerciseEntry>> call(List<Long> idList, final Integer nextOrdinal) {
            List<Single<ExerciseEntry>> res = new ArrayList<>();
            // Each id is loaded through loadWorkoutById and mapped to a new entry, and a null
            // session yields a null entry.
            for (Long id : idList) {
                final long definitionId = id;
                res.add(workoutLoader.loadWorkoutById(definitionId).map(new rx.functions.Func1<WorkoutSession, ExerciseEntry>() {
                    @Override
                    public final ExerciseEntry call(WorkoutSession workoutSession) {
                        ExerciseEntry res = null;
                        if (workoutSession != null) {
                            ExerciseEntry original = workoutSession.session;
                            int userId = userSettings.getUserId();

                            // enabled is true only when midnight of startTime's day is before now.
                            // Calories are computed only in that case and otherwise stay 0.
                            DateTime startOfDay = startTime.atTime(0, 0, 0);
                            DateTime now = DateTime.now();
                            final boolean enabled = startOfDay.isBefore(now);

                            int calculatedCalories = 0;
                            if (enabled) {
                                calculatedCalories = calorieCalculator.calculateCalories(workoutSession);
                            }

                            // The new order offsets the original's by the next ordinal. Example: a
                            // nextOrdinal of 5 and an original.order of 2 give 7.
                            int count = nextOrdinal + original.order;
                            String note = original.note;
                            // The entry is stamped at noon of startTime's day, and original.time
                            // is passed along as well.
                            DateTime timestamp = startTime.atNoon();
                            SetType repType = original.setType;
                            final Integer reps = original.getRestPeriodAfterExercise();

                            final List<ExerciseSet> sets;
                            // The original's set list is passed on as it is, weights included,
                            // unlike ActivityInstanceCopier, which resets them to 0.
                            sets = original.sets;

                            // The loader's planDefinitionId, the original's planId and dayId, and
                            // a new random UUID string go into the copy.
                            res = new ExerciseEntry(null,
                                    null,
                                    original.definitionId,
                                    userId,
                                    reps,
                                    original.steps,
                                    original.duration,
                                    enabled,
                                    calculatedCalories,
                                    original.speed,
                                    original.distance,
                                    planDefinitionId,
                                    null,
                                    null,
                                    original.planId,
                                    original.dayId,
                                    count,
                                    timestamp,
                                    original.time,
                                    sets,
                                    repType,
                                    note,
                                    null,
                                    null,
                                    original.groupedWithNext,
                                    UUID.randomUUID().toString(),
                                    true,
                                    false);
                        }
                        return res;
                    }
                }));
            }
            return res;
        }
    }

    final class CursorIdReader implements rx.functions.Func1<Cursor, List<Long>> {
        @Override
        public final List<Long> call(Cursor cursor) {
            List<Long> ids = new ArrayList<>();
            // A fresh cursor sits before its first row, so moveToNext visits each row once, and
            // the cursor is closed after the last one.
            while (cursor.moveToNext()) {
                long id = CursorUtils.getLong(cursor, "_id");
                ids.add(id);
            }
            cursor.close();
            return ids;
        }
    }
}
