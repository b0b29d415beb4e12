/*
 * Creates new WorkoutSession objects, each an ExerciseEntry paired with its ActivityDefinition,
 * for one or more exercise definitions. Each combiner receives the definition, the last done entry
 * for it (which may be null) and an ordinal. It fills the entry from that last entry first, then
 * from the definition, then from fixed defaults. DefaultInstanceCombiner ties entries to a
 * calendar date and computes calories, while PlanInstanceCombiner ties them to a start time and
 * day id and rebuilds every set at zero weight. The multi-definition methods fetch the next
 * ordinal once and number entries one after another, and the injected fields must be set before
 * any creation method runs.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.schedulers.Schedulers;

public final class ActivityInstanceFactory {
    public ActivityDefinitionProvider definitionRepository;
    public ActivityInstanceReader instanceRepository;
    /**
     * Units for the zero speed, distance and weight used when no earlier entry supplies a value.
     */
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    WeightUnit weightUnit;
    /**
     * Supplies the user id written into each new entry.
     */
    UserProfile userSettings;
    /**
     * Only DefaultInstanceCombiner uses it; PlanInstanceCombiner creates plan entries without
     * calories.
     */
    WorkoutCalorieCalculator calorieCalculator;

    /**
     * Builds a session dated to the day held in dateTime. createInstance and createInstances each
     * create their own instance for the date they were given.
     */
    final class DefaultInstanceCombiner implements rx.functions.Func3<ActivityDefinition, ExerciseEntry, Integer, WorkoutSession> {
        private DateTime dateTime;

        public DefaultInstanceCombiner(DateTime dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public final WorkoutSession call(ActivityDefinition definition, ExerciseEntry latest, Integer ordinal) {
            long definitionId = definition.id;
            int userId = userSettings.getUserId();

            // The value stored in reps is the rest period after exercise. The latest entry's value
            // wins, then the definition's, and otherwise 30 is used. Example: with no latest entry
            // and a definition without a rest value, the result is 30.
            final int reps;
            if (latest != null && latest.hasRestPeriodAfterExercise()) {
                reps = latest.getRestPeriodAfterExercise();
            } else if (definition.hasRestAfterExercise()) {
                reps = definition.getRestAfterExercise();
            } else {
                reps = 30;
            }

            // Non-cardio definitions always get 0 seconds. Cardio takes the latest entry's
            // duration if it is positive, then the definition's if positive, and otherwise 1800
            // seconds. Example: a latest duration of 0 and a definition duration of 600 seconds
            // give 600.
            final TimeSpan timeout;
            if (!definition.isCardio()) {
                timeout = new TimeSpan(0, TimeUnit.SECONDS);
            } else if (latest != null && (latest.duration != null && latest.duration.getTotalSeconds() > 0)) {
                timeout = latest.duration;
            } else if (definition.duration.getTotalSeconds() > 0) {
                timeout = definition.duration;
            } else {
                timeout = new TimeSpan(1800L, TimeUnit.SECONDS);
            }

            // Speed and distance are copied only for cardio with a latest entry; otherwise they
            // start at 0 in the injected unit.
            final Speed speed;
            if (!definition.isCardio() || latest == null) {
                speed = new Speed(0, speedUnit);
            } else {
                speed = latest.speed;
            }

            final Distance distance;
            if (!definition.isCardio() || latest == null) {
                distance = new Distance(0, distanceUnit);
            } else {
                distance = latest.distance;
            }

            // enabled is true when midnight of the given day is before now, so today and past days
            // are enabled and a future day is not. Example: for tomorrow, midnight lies after now,
            // so enabled is false.
            DateTime startOfDay = dateTime.atTime(0, 0, 0);
            DateTime now = DateTime.now();
            final boolean enabled = startOfDay.isBefore(now);
            final DateTime time;
            // Whatever time of day dateTime carries, the entry is stamped at noon of that day.
            time = dateTime.atNoon();
            final DateTime created = DateTime.now();

            final List<ExerciseSet> sets;
            // Strength with a latest entry passes latest.sets on as they are, weights included.
            // PlanInstanceCombiner instead rebuilds them at zero weight.
            if (definition.isStrength() && latest != null) {
                // Strength ExerciseSet based on last used ExerciseSet
                sets = latest.sets;
            } else if (definition.isStrength() && definition.setType == SetType.REPS) {
                if (!definition.reps.isEmpty()) {
                    // Strength ExerciseSet from ActivityDefinition sets and reps
                    sets = new ArrayList<>();
                    List<Integer> repsPerSet = definition.reps;
                    Weight w = new Weight(0.f, weightUnit);
                    // Each value in definition.reps becomes one REPS set. The last argument is
                    // getRepsAt(i) when hasSetAt(i) is true, and otherwise 30. Example: reps [10,
                    // 8] with no sets recorded give (10, w, REPS, 30) and (8, w, REPS, 30). All
                    // the sets share the one zero Weight w.
                    for (int i = 0; i < repsPerSet.size(); i++) {
                        int set = repsPerSet.get(i);
                        int rest = definition.hasSetAt(i) ? definition.getRepsAt(i) : 30;
                        sets.add(new ExerciseSet(set, w, SetType.REPS, rest));
                    }
                } else {
                    // Default 12/10/8 reps ExerciseSet
                    sets = new ArrayList<>();
                    Weight w = new Weight(0.f, weightUnit);
                    sets.add(new ExerciseSet(12, w, SetType.REPS, 30));
                    sets.add(new ExerciseSet(10, w, SetType.REPS, 30));
                    sets.add(new ExerciseSet(8, w, SetType.REPS, 30));
                }
            } else if (definition.isStrength() && definition.setType == SetType.SECONDS) {
                if (!definition.secondsInSets.isEmpty()) {
                    // Strength ExerciseSet from ActivityDefinition intervals
                    sets = buildIntervals(definition);
                } else {
                    // Default 3x30s ExerciseSet
                    sets = new ArrayList<>();
                    Weight w = new Weight(0.f, weightUnit);
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                }
            } else {
                // Non-strength definitions, and strength definitions whose set type is neither
                // REPS nor SECONDS, start with no sets.
                sets = new ArrayList<>();
            }

            // The set type follows the latest entry when there is one, even when it differs from
            // the definition's type.
            final SetType repType = (latest != null ? latest.setType : definition.setType);
            // The rest value, duration, speed, distance, ordinal, noon time, enabled flag and
            // creation time all go into the entry, along with a new random UUID string per
            // session.
            ExerciseEntry exerciseEntry = new ExerciseEntry(null, null, definitionId, userId, reps, 0, timeout,
                    enabled, 0, speed, distance, null, null, null, null, null, ordinal, time, created, sets,
                    repType, null, null, null, false, UUID.randomUUID().toString(), true, false);

            WorkoutSession workoutSession = new WorkoutSession(exerciseEntry, definition);
            // Calories are computed only after the session is built, so the calculator sees both
            // the entry and its definition.
            workoutSession.setCalories(calorieCalculator.calculateCalories(workoutSession));
            return workoutSession;
        }
    }

    /**
     * Runs the combiner once the definition, the last done entry and the next ordinal for the date
     * have all emitted. An error from any of the three fails the result.
     */
    public final Single<WorkoutSession> createInstance(final long definitionId, final DateTime dateTime) {
        return Single.zip(definitionRepository.loadActivityDefinition(definitionId),
                instanceRepository.getLastDone(definitionId),
                instanceRepository.getNextOrdinal(dateTime),
                new DefaultInstanceCombiner(dateTime));
    }

    /**
     * Fetches the next ordinal for the date once, then gives each definition id, in list order,
     * the next number. Example: a next ordinal of 4 and ids [7, 9, 7] give ordinals 4, 5 and 6,
     * and the repeated id yields a separate session.
     */
    public final Single<List<WorkoutSession>> createInstances(final List<Long> definitionIds, final DateTime dateTime) {
        return instanceRepository.getNextOrdinal(dateTime).flatMap(new rx.functions.Func1<Integer, Single<List<WorkoutSession>>>() {
            @Override
            public final Single<List<WorkoutSession>> call(Integer nextOrdinal) {
                List<Single<WorkoutSession>> res = new ArrayList<>();
                for (Long definitionId : definitionIds) {
                    res.add(Single.zip(definitionRepository.loadActivityDefinition(definitionId),
                            instanceRepository.getLastDone(definitionId),
                            ScalarSynchronousSingle.create(nextOrdinal),
                            new DefaultInstanceCombiner(dateTime)));
                    // The current value is captured into the Single before the increment, so
                    // moving this step earlier would shift every ordinal by one.
                    nextOrdinal += 1;
                }
                // An empty id list yields an empty list directly instead of zipping nothing.
                // Otherwise NonNullInstanceCollector gathers the results in id order and skips
                // nulls.
                return res.isEmpty() ? ScalarSynchronousSingle.create(new ArrayList<WorkoutSession>())
                        : Single.zip(res, new NonNullInstanceCollector());
            }
        });
    }

    /**
     * Uses the same choice rules as DefaultInstanceCombiner for rest, duration, speed, distance,
     * sets and set type. The entry is instead tied to a plan start time and day id, is created
     * with enabled false, gets no calories and always has zero-weight sets.
     */
    public final class PlanInstanceCombiner implements rx.functions.Func3<ActivityDefinition, ExerciseEntry, Integer, WorkoutSession> {
        private final long startTime;
        private final int dayId;
        public PlanInstanceCombiner(long startTime, int dayId) {
            this.startTime = startTime;
            this.dayId = dayId;
        }

        @Override
        public final WorkoutSession call(ActivityDefinition definition, ExerciseEntry latest, Integer nextOrdinal) {
            long definitionId = definition.id;
            int userId = userSettings.getUserId();

            final int reps;
            if (latest != null && latest.hasRestPeriodAfterExercise()) {
                reps = latest.getRestPeriodAfterExercise();
            } else if (definition.hasRestAfterExercise()) {
                reps = definition.getRestAfterExercise();
            } else {
                reps = 30;
            }

            final TimeSpan timeout;
            if (!definition.isCardio()) {
                timeout = new TimeSpan(0, TimeUnit.SECONDS);
            } else if (latest != null && (latest.duration != null && latest.duration.getTotalSeconds() > 0)) {
                timeout = latest.duration;
            } else if (definition.duration.getTotalSeconds() > 0) {
                timeout = definition.duration;
            } else {
                timeout = new TimeSpan(1800L, TimeUnit.SECONDS);
            }

            final Speed speed;
            if (!definition.isCardio() || latest == null) {
                speed = new Speed(0, speedUnit);
            } else {
                speed = latest.speed;
            }

            final Distance distance;
            if (!definition.isCardio() || latest == null) {
                distance = new Distance(0, distanceUnit);
            } else {
                distance = latest.distance;
            }

            // Timing comes from the constructor rather than from a calendar date, so no noon stamp
            // and no enabled check happen here.
            final long time = this.startTime;
            final int dayId = this.dayId;
            final DateTime created = DateTime.now();

            final List<ExerciseSet> sets;
            if (definition.isStrength() && latest != null) {
                // Strength ExerciseSet based on last used ExerciseSet
                sets = latest.sets;
            } else if (definition.isStrength() && definition.setType == SetType.REPS) {
                if (!definition.reps.isEmpty()) {
                    // Strength ExerciseSet from ActivityDefinition sets and reps
                    sets = new ArrayList<>();
                    List<Integer> repsPerSet = definition.reps;
                    Weight w = new Weight(0.f, weightUnit);
                    for (int i = 0; i < repsPerSet.size(); i++) {
                        int set = repsPerSet.get(i);
                        int rest = definition.hasSetAt(i) ? definition.getRepsAt(i) : 30;
                        sets.add(new ExerciseSet(set, w, SetType.REPS, rest));
                    }
                } else {
                    // Default 12/10/8 reps ExerciseSet
                    sets = new ArrayList<>();
                    Weight w = new Weight(0.f, weightUnit);
                    sets.add(new ExerciseSet(12, w, SetType.REPS, 30));
                    sets.add(new ExerciseSet(10, w, SetType.REPS, 30));
                    sets.add(new ExerciseSet(8, w, SetType.REPS, 30));
                }
            } else if (definition.isStrength() && definition.setType == SetType.SECONDS) {
                if (!definition.secondsInSets.isEmpty()) {
                    // Strength ExerciseSet from ActivityDefinition intervals
                    sets = buildIntervals(definition);
                } else {
                    // Default 3x30s ExerciseSet
                    sets = new ArrayList<>();
                    Weight w = new Weight(0.f, weightUnit);
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                    sets.add(new ExerciseSet(30, w, SetType.SECONDS, 30));
                }
            } else {
                sets = new ArrayList<>();
            }

            // Every set, including those taken from the latest entry, is rebuilt with weight 0 in
            // its own unit, keeping reps, activity and order. The latest entry's set list is never
            // handed on.
            List<ExerciseSet> emptySets = new ArrayList<>();
            for (ExerciseSet set : sets) {
                final Weight workingWeight = new Weight(0.f, set.weight.unit);
                emptySets.add(new ExerciseSet(set.reps, workingWeight, set.activity, set.order));
            }

            final SetType setType = (latest != null ? latest.setType : definition.setType);
            // Unlike in DefaultInstanceCombiner, enabled is false here and calories are 0, with no
            // calculator call.
            ExerciseEntry exerciseEntry = new ExerciseEntry(null, null, definitionId, userId, reps, 0, timeout,
                    false, 0, speed, distance, null, null, time, null, dayId, nextOrdinal,
                    null, created, emptySets, setType, null, null, null,
                    false, UUID.randomUUID().toString(), true, false);

            return new WorkoutSession(exerciseEntry, definition);
        }
    }

    /**
     * Numbers sessions the same way as createInstances. The starting ordinal comes from
     * getNextOrdinalForDay for the start time and day id, and PlanInstanceCombiner builds each
     * session.
     */
    public final Single<List<WorkoutSession>> createInstancesForDay(final List<Long> definitionIds, final long startTime, final int dayId) {
        return instanceRepository.getNextOrdinalForDay(startTime, dayId).flatMap(new rx.functions.Func1<Integer, Single<List<WorkoutSession>>>() {
            @Override
            public final Single<List<WorkoutSession>> call(Integer nextOrdinal) {
                List<Single<WorkoutSession>> res = new ArrayList<>();
                for (Long definitionId : definitionIds) {
                    res.add(Single.zip(definitionRepository.loadActivityDefinition(definitionId),
                            instanceRepository.getLastDone(definitionId),
                            ScalarSynchronousSingle.create(nextOrdinal),
                            new PlanInstanceCombiner(startTime, dayId)));
                    nextOrdinal += 1;
                }
                return res.isEmpty() ? ScalarSynchronousSingle.create(new ArrayList<WorkoutSession>())
                        : Single.zip(res, new NonNullInstanceCollector());
            }
        });
    }

    /**
     * Delegates to ActivityInstanceCopier.copyForDay, which resets set weights to 0 and gives the
     * copy a new UUID string.
     */
    public static ExerciseEntry copyInstanceForDay(ExerciseEntry original, long startTime, int dayId) {
        ActivityInstanceCopier copier = new ActivityInstanceCopier();
        return copier.copyForDay(original, startTime, dayId);
    }

    /**
     * Single.zip hands the results over as an Object array in the order of the zipped list. Null
     * results are dropped, so the returned list can be shorter than the id list and no longer
     * lines up with it by index.
     */
    private final class NonNullInstanceCollector implements rx.functions.FuncN<List<WorkoutSession>> {
        @Override
        public final List<WorkoutSession> call(Object... instances) {
            List<WorkoutSession> res = new ArrayList<>();
            for (Object instance : instances) {
                if (instance != null) {
                    res.add((WorkoutSession) instance);
                }
            }
            return res;
        }
    }

    @NonNull
    private List<ExerciseSet> buildIntervals(ActivityDefinition definition) {
        List<ExerciseSet> sets;

        sets = new ArrayList<>();
        Weight w = new Weight(0.f, weightUnit);
        List<Integer> secondsList = definition.secondsInSets;
        for (int i = 0; i < secondsList.size(); i++) {
            int set = secondsList.get(i);
            int rest = definition.hasSetAt(i) ? definition.getRepsAt(i) : 30;
            sets.add(new ExerciseSet(set, w, SetType.SECONDS, rest));
        }
        return sets;
    }

    /**
     * Builds a PlanInstanceLoader, which injects its own dependencies. It then reads the matching
     * _id values from actinst and the next ordinal for the loader's start time, and turns each id
     * into a new entry. The query's conditions cover timestamp, plan_definition_local_id (the
     * loader's planId), dayid, and deleted equal to 0. planLocalIds reaches the loader as its plan
     * definition id.
     */
    public static Single<List<ExerciseEntry>> loadInstancesForDay(long planLocalId, int dayId, Long planLocalIds, DateTime dateTime) {
        PlanInstanceLoader instanceLoader = new PlanInstanceLoader(planLocalId, dayId, planLocalIds, dateTime);
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"_id"})
                .append("FROM", new String[]{"actinst"})
                .append("WHERE", "timestamp")
                .group()

                .append("AND", "plan_definition_local_id")
                .value(instanceLoader.planId)

                .append("AND", "dayid")
                .value(instanceLoader.dayId)

                .append("AND", "deleted")
                .value(0)
                .build();

        // CursorIdReader reads every row's _id and closes the cursor before the ids move on.
        final Single<List<Long>> exerciseDefinitionIds = new RawQueryFromObject(query).execute()
                .map(instanceLoader.new CursorIdReader());
        final Single<Integer> ordinal = instanceLoader.exerciseRepository.getNextOrdinal(instanceLoader.startTime);
        // The id list and the ordinal are zipped into one Single per id, which are then flattened
        // into a single list. Both the work and the delivery of the result run on io threads, not
        // the caller's.
        return Single.zip(exerciseDefinitionIds, ordinal,
                instanceLoader.new IndexedInstanceMapper())
                .flatMap(instanceLoader.new InstanceListToObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
