/*
 * Static entry points for writing activity instances, each wrapping one database operation from
 * the operation package and returning its row count as a Single. A single entry is wrapped into a
 * one-element list before it reaches a list-based operation. removeActivityInstance picks between
 * flagging a row and deleting it, depending on whether the entry has a server id.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstances;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteAllActivityInstances;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.db.activityinstance.operation.MarkPlanInstanceDeleted;
import velrato.android.common.structure.domain.db.activityinstance.operation.UpdateActivityInstanceById;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;

import java.util.Arrays;
import java.util.List;

import rx.Single;

public final class ActivityInstanceRepository extends SqlHelpers {

    ActivityDefinitionProvider database;
    WorkoutCalorieCalculator workoutCalorieCalculator;
    public ActivityMapper activityInstanceMapper;

    public static Single<Integer> deleteActivityInstance(ExerciseEntry mExerciseEntry) {
        return deleteActivityInstances(Arrays.asList(mExerciseEntry));
    }

    public static Single<Integer> deleteActivityInstances(List<ExerciseEntry> mExerciseEntries) {
        return new InsertActivityInstance(mExerciseEntries).execute();
    }

    public static Single<Integer> updateActivityInstance(ExerciseEntry mExerciseEntry) {
        // Writes every column mapped from the entry back to its row, matched by local id.
        return updateActivityInstanceValues(mExerciseEntry, ActivityMapper.toContentValues(mExerciseEntry));
    }

    /**
     * Removes the row outright, matched by the entry's local _id rather than its server id.
     */
    public static Single<Integer> deleteActivityInstanceById(ExerciseEntry mExerciseEntry) {
        List<ExerciseEntry> mExerciseEntries = Arrays.asList(mExerciseEntry);
        return new DeleteActivityInstances(mExerciseEntries).execute();
    }

    /**
     * Both ids are unboxed into the operation's long fields, so neither may be null.
     */
    public static Single<Integer> markPlanInstanceDeleted(Long planInstanceLocalId, Long planInstanceId) {
        return new MarkPlanInstanceDeleted(planInstanceLocalId, planInstanceId).execute();
    }

    /**
     * Deletes only rows with a positive timestamp; see DeleteAllActivityInstances.
     */
    public static Single<Integer> deleteAll() {
        return new DeleteAllActivityInstances().execute();
    }

    public static Single<Integer> removeActivityInstance(ExerciseEntry entry) {
        // Entries known on the server are flagged as deleted, local-only entries are removed.
        if (entry.serverId != null) {
            // The flag path writes only deleted = 1; the row stays in the table, and the reader's
            // queries skip it because they all filter on deleted = 0.
            ContentValues values = new ContentValues();
            values.put("deleted", 1);
            return updateActivityInstanceValues(entry, values);
        } else {
            return deleteActivityInstanceById(entry);
        }
    }

    public static Single<Integer> updateActivityInstanceValues(ExerciseEntry mExerciseEntry, ContentValues values) {
        return new UpdateActivityInstanceById(mExerciseEntry, values).execute();
    }
}
