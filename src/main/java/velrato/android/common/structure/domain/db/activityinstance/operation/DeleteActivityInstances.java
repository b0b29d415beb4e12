/*
 * Deletes activity-instance rows outright, one entry at a time, matching each entry's local _id.
 * The insert hook of InsertOperation serves here as the per-entry delete, returning what
 * database.delete reports for that entry.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

public final class DeleteActivityInstances extends InsertOperation<ExerciseEntry> {

    public DeleteActivityInstances(List<ExerciseEntry> items) {
        super(items);
    }

    @Override protected int insert(ExerciseEntry exerciseEntry) {

        Long activityInstanceId = exerciseEntry.localId;
        return database.delete(
                "actinst",
                toWhereClause("_id", activityInstanceId),
                toWhereArgs(activityInstanceId));
    }
}
