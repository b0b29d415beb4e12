/*
 * Converts exercise entries between three shapes: the domain ExerciseEntry, the
 * ContentValues/Cursor row of the local database, and the ActivityJsonModel received from the
 * server API. Saving goes through the static toContentValues, which flattens each entry's sets
 * into parallel per-set columns. Loading goes back through fromCursor, which rebuilds the sets
 * from those columns. Server lists go through mapAll, which calls fromJsonModel once per model.
 * The injected weight, speed and distance units are read only when building measurements, so
 * fromCursor and fromJsonModel must run on an instance whose members were injected first;
 * toContentValues stores raw values and ignores units.
 */
package velrato.android.common.structure.domain.model.exercise;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class ActivityMapper
        extends DataHelper
        implements DataHelper.CursorMapper, DataHelper.ListMapper<ActivityJsonModel, ExerciseEntry> {

    /**
     * Units stamped onto every Weight, Speed and Distance this mapper builds; they stay null until
     * the members injector sets them.
     */
    WeightUnit weightUnit;
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    
    /**
     * Builds one database row from an entry; being static it uses no injected unit, so measurement
     * values are stored as plain numbers in whatever unit the entry already holds.
     */
    public static ContentValues toContentValues(ExerciseEntry exerciseEntry) {
        ContentValues values = new ContentValues();

        // A missing date becomes a null timestamp column; fromCursor turns any timestamp that is
        // not positive back into no date.
        Long lastInterval = exerciseEntry.date == null ? null : exerciseEntry.date.getMillis();
        Integer kcal = exerciseEntry.kcal == null ? null : exerciseEntry.kcal.first;

        // Three parallel lists with one element per set, in the entry's set order, so index i of
        // each column describes the same set.
        List<Integer> reps = new ArrayList<>();
        List<Float> weights = new ArrayList<>();
        List<Integer> sets = new ArrayList<>();
        for (ExerciseSet exerciseSet : exerciseEntry.sets) {
            reps.add(exerciseSet.reps);
            weights.add(exerciseSet.weight.value);
            sets.add(exerciseSet.order);
        }

        values.put("actinstid", exerciseEntry.serverId);
        values.put("actdefid", exerciseEntry.definitionId);
        values.put("user_id", exerciseEntry.userId);

        values.put("plan_definition_local_id", exerciseEntry.planDefinitionLocalId);
        values.put("planid", exerciseEntry.planId);
        values.put("planinst_local_id", exerciseEntry.planInstanceLocalId);
        values.put("planinstid", exerciseEntry.planInstanceId);
        values.put("dayid", exerciseEntry.dayId);
        values.put("ord", exerciseEntry.order);
        values.put("done", exerciseEntry.finished ? 1 : 0);
        values.put("dirty", exerciseEntry.dirty ? 1 : 0);
        // The modified column takes the entry's time in epoch milliseconds, matching the ofMillis
        // read in fromCursor.
        values.put("modified", exerciseEntry.time.getMillis());
        values.put("timestamp", lastInterval);


        values.put("steps", exerciseEntry.steps);

        // Duration is stored as whole seconds and read back with TimeUnit.SECONDS.
        values.put("duration", exerciseEntry.duration.getTotalSeconds());
        values.put("distance", exerciseEntry.distance.value);
        values.put("speed", exerciseEntry.speed.value);
        values.put("kcal", kcal);
        values.put("coach_note", exerciseEntry.note);
        values.put("inst_rest_after_exercise", exerciseEntry.getRestPeriodAfterExercise());

        values.put("linked_to_next_in_order", exerciseEntry.groupedWithNext ? 1 : 0);
        values.put("external_activity_id", exerciseEntry.externalActivityId);
        values.put("external_origin", exerciseEntry.externalOrigin);

        // An empty client id gets a fresh random UUID here; it is written only into these values,
        // not onto the entry, so saving the same entry twice without one yields two different ids.
        values.put("client_id", TextUtils.isEmpty(exerciseEntry.clientId)
                ? UUID.randomUUID().toString() : exerciseEntry.clientId);
        values.put("dirty", exerciseEntry.dirty ? 1 : 0);
        values.put("deleted", exerciseEntry.deleted ? 1 : 0);

        // The set type decides which column holds the per-set counts: REPS fills the reps blob and
        // writes an empty seconds list, and SECONDS does the reverse, so the unused column is
        // overwritten rather than left stale. Any other set type writes neither column.
        SetType setType = exerciseEntry.setType;
        values.put("set_type", setType.getId());
        if (setType == SetType.REPS) {
            values.put("reps", ByteArrayConverter.intsToBytes(reps));
            values.put("seconds_in_sets", joinWithComma(new ArrayList<Integer>()));
        } else if (setType == SetType.SECONDS) {
            values.put("reps", ByteArrayConverter.intsToBytes(new ArrayList<Integer>()));
            values.put("seconds_in_sets", joinWithComma(reps));
        }
        // Weights are written for every set type, as a float blob indexed like the counts.
        values.put("weights", ByteArrayConverter.floatsToBytes(weights));
        values.put("rests_after_sets", joinWithComma(sets));

        return values;
    }

    /**
     * Rebuilds an entry from the current cursor row, reversing toContentValues; the returned
     * object is always an ExerciseEntry despite the Object return type.
     */
    @Override
    public Object fromCursor(Cursor c) {
        TimeSpan timeSpan = new TimeSpan(CursorUtils.getLong(c, "duration"), TimeUnit.SECONDS);
        Speed speed = new Speed(CursorUtils.getFloat(c, "speed"), speedUnit);
        Distance distance = new Distance(CursorUtils.getFloat(c, "distance"), distanceUnit);

        List<ExerciseSet> exerciseSets = new ArrayList<>();
        SetType setType = SetType.fromId(CursorUtils.getInt(c, "set_type"));
        // Weights and rests are read once and shared by both set-type branches; either array may
        // be shorter than the count array.
        float[] weightsArray = ByteArrayConverter.bytesToFloats(CursorUtils.getBlob(c, "weights"));
        int[] restsAfterSets = CursorUtils.getIntArray(c, "rests_after_sets");

        // One set is built per stored count; a missing weight becomes 0 and a missing rest becomes
        // 30. For example, reps [10, 8, 6], weights [20.0, 22.5] and rests [60] give sets (10,
        // 20.0, 60), (8, 22.5, 30) and (6, 0, 30). A set type other than REPS or SECONDS leaves
        // the list empty.
        if (setType == SetType.REPS) {
            int[] repsArray = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(c, "reps"));
            if (repsArray.length > 0) {
                for (int i = 0; i < repsArray.length; i++) {
                    float weight = 0;
                    if (i < weightsArray.length) {
                        weight = weightsArray[i];
                    }
                    Weight exerciseWeight = new Weight(weight, weightUnit);
                    int restAfterSet = 30;
                    if(i < restsAfterSets.length) {
                        restAfterSet = restsAfterSets[i];
                    }
                    exerciseSets.add(new ExerciseSet(repsArray[i], exerciseWeight, SetType.REPS, restAfterSet));
                }
            }
        } else if (setType == SetType.SECONDS) {
            // Timed sets read their counts from the seconds column instead of the reps blob, with
            // the same weight and rest defaults.
            int[] secondsInSets = CursorUtils.getIntArray(c, "seconds_in_sets");
            if (secondsInSets.length > 0) {
                for (int i = 0; i < secondsInSets.length; i++) {
                    float weight = 0;
                    if (i < weightsArray.length) {
                        weight = weightsArray[i];
                    }
                    Weight exerciseWeight = new Weight(weight, weightUnit);
                    int restAfterSet = 30;
                    if(i < restsAfterSets.length) {
                        restAfterSet = restsAfterSets[i];
                    }
                    exerciseSets.add(new ExerciseSet(secondsInSets[i], exerciseWeight, SetType.SECONDS, restAfterSet));
                }
            }
        }

        // A timestamp of zero or less is treated as no date, so the entry gets null.
        long timeStampMillis = CursorUtils.getLong(c, "timestamp");
        DateTime lastInterval = timeStampMillis > 0 ? DateTime.ofMillis(timeStampMillis) : null;

        // The local row id comes first, followed by the server and definition ids; flags stored as
        // 1 or 0 are read back as booleans.
        return new ExerciseEntry(CursorUtils.getLong(c, "_id"),
                CursorUtils.getLong(c, "actinstid"),
                CursorUtils.getLong(c, "actdefid"),
                CursorUtils.getInt(c, "user_id"),
                CursorUtils.getInt(c, "inst_rest_after_exercise"),
                CursorUtils.getInt(c, "steps"),
                timeSpan,
                CursorUtils.getBoolean(c, "done"),
                CursorUtils.getInt(c, "kcal"),
                speed, distance,
                CursorUtils.getLong(c, "planinst_local_id"),
                CursorUtils.getLong(c, "planinstid"),
                CursorUtils.getLong(c, "plan_definition_local_id"),
                CursorUtils.getLong(c, "planid"),
                CursorUtils.getInt(c, "dayid"),
                CursorUtils.getInt(c, "ord"),
                lastInterval,
                DateTime.ofMillis(CursorUtils.getLong(c, "modified")),
                exerciseSets,
                setType,
                CursorUtils.getString(c, "coach_note"),
                CursorUtils.getString(c, "external_activity_id"),
                CursorUtils.getString(c, "external_origin"),
                CursorUtils.getBoolean(c, "linked_to_next_in_order"),
                CursorUtils.getString(c, "client_id"),
                CursorUtils.getBoolean(c, "dirty"),
                CursorUtils.getBoolean(c, "deleted"));
    }

    /**
     * Maps each server model in turn, keeping the input order; an empty input gives an empty list.
     */
    @NonNull
    @Override
    public List<ExerciseEntry> mapAll(List<ActivityJsonModel> jsonModels) {
        List<ExerciseEntry> sortedList = new ArrayList<>();
        for (int currentActivity = 0; currentActivity < jsonModels.size(); currentActivity++) {
            sortedList.add(fromJsonModel(jsonModels.get(currentActivity)));
        }

        return sortedList;
    }

    /**
     * Builds an entry from a server model. Server timestamps are in seconds, unlike the
     * millisecond columns of the database.
     */
    public ExerciseEntry fromJsonModel(ActivityJsonModel activityJsonModel) {
        TimeSpan timeSpan = new TimeSpan(activityJsonModel.duration, TimeUnit.SECONDS);
        DateTime lastInterval = activityJsonModel.timestamp == null ? null : DateTime.ofSeconds(activityJsonModel.timestamp);
        DateTime modified = DateTime.ofSeconds(activityJsonModel.timestampEdit);
        Speed speed = new Speed(activityJsonModel.speed, speedUnit);
        Distance distance = new Distance(activityJsonModel.distance, distanceUnit);

        List<ExerciseSet> exerciseSets = new ArrayList<>();
        // The set type comes from the timeBased flag through SetType.fromId, so which branch below
        // runs depends on the ids SetType assigns.
        SetType setType = SetType.fromId(activityJsonModel.timeBased ? 1 :0);

        if (setType == SetType.REPS) {
            if (activityJsonModel.reps != null && activityJsonModel.reps.size() > 0) {
                // A positive strengthDuration replaces the general duration, but only when the
                // model carries at least one set; with no sets the plain duration is kept. For
                // example, duration 600 and strengthDuration 420 with three reps give a 420-second
                // span.
                if (activityJsonModel.strengthDuration > 0) {
                    timeSpan = new TimeSpan(activityJsonModel.strengthDuration, TimeUnit.SECONDS);
                }
                for (int i = 0; i < activityJsonModel.reps.size(); i++) {
                    float weight = 0;
                    // Weight and rest lists may be null or shorter than the counts; such gaps fall
                    // back to weight 0 and a 30-second rest, as in fromCursor.
                    if (activityJsonModel.weights != null && i < activityJsonModel.weights.size()) {
                        weight = activityJsonModel.weights.get(i);
                    }
                    Weight exerciseWeight = new Weight(weight, weightUnit);
                    int restTime = 30;
                    if (activityJsonModel.restSets != null && i < activityJsonModel.restSets.size()) {
                        restTime = activityJsonModel.restSets.get(i);
                    }
                    exerciseSets.add(new ExerciseSet(activityJsonModel.reps.get(i), exerciseWeight, SetType.REPS, restTime));
                }
            }
        } else if (setType == SetType.SECONDS) {
            if (activityJsonModel.timeReps != null && activityJsonModel.timeReps.size() > 0) {
                if (activityJsonModel.strengthDuration > 0) {
                    timeSpan = new TimeSpan(activityJsonModel.strengthDuration, TimeUnit.SECONDS);
                }
                for (int i = 0; i < activityJsonModel.timeReps.size(); i++) {
                    float weight = 0;
                    if (activityJsonModel.weights != null && i < activityJsonModel.weights.size()) {
                        weight = activityJsonModel.weights.get(i);
                    }
                    Weight exerciseWeight = new Weight(weight, weightUnit);
                    int restTime = 30;
                    if (activityJsonModel.restSets != null && i < activityJsonModel.restSets.size()) {
                        restTime = activityJsonModel.restSets.get(i);
                    }
                    exerciseSets.add(new ExerciseSet(activityJsonModel.timeReps.get(i), exerciseWeight, SetType.SECONDS, restTime));
                }
            }
        }

        // Local-only fields are left empty: the row id, both local plan ids and the day id are
        // null. The client id is also null, so toContentValues will assign one on save. The entry
        // is marked not dirty, done and deleted are true only when their server value is exactly
        // 1, and a null kcal becomes 0.
        return new ExerciseEntry(
                null,
                activityJsonModel.activityInstanceId,
                activityJsonModel.actId,
                activityJsonModel.userId,
                activityJsonModel.restAfterExercise,
                activityJsonModel.steps,
                timeSpan,
                activityJsonModel.done == 1,
                activityJsonModel.kcal == null ? 0 : activityJsonModel.kcal,
                speed, distance,
                null,
                activityJsonModel.planInstId,
                null,activityJsonModel.planId,
                null,
                activityJsonModel.order,
                lastInterval,
                modified,
                exerciseSets,
                setType,
                activityJsonModel.note,
                activityJsonModel.externalActivityId,
                activityJsonModel.externalOrigin,
                activityJsonModel.supersetWithNextAct,
                null,
                false,
                activityJsonModel.deleted == 1);
    }
}
