/*
 * Applies one set of column values to the activity-instance row matched by the entry's local _id,
 * wrapping a single entry in a one-element list for the InsertOperation base. The same
 * ContentValues object serves each item, so callers choose which columns change;
 * removeActivityInstance, for example, passes only deleted.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.Arrays;
import java.util.List;

public final class UpdateActivityInstanceById extends InsertOperation<ExerciseEntry> {

    private ContentValues values;

    public UpdateActivityInstanceById(ExerciseEntry exerciseEntry, ContentValues values) {
        this(Arrays.asList(exerciseEntry), values);
    }

    private UpdateActivityInstanceById(List<ExerciseEntry> items, ContentValues values) {
        super(items);
        this.values = values;
    }

    @Override
    protected int insert(ExerciseEntry exerciseEntry) {

        Long id = exerciseEntry.localId;
        return database.update(
                "actinst",
                values,
                toWhereClause("_id", id),
                toWhereArgs(id)
        );
    }
}
