/*
 * Applies one set of column values to the activity-instance row whose actinstid equals the entry's
 * server id. The single-entry constructor wraps the entry in a one-element list for
 * InsertOperation. By contrast, UpdateActivityInstanceById matches on the local _id.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.Arrays;
import java.util.List;

public final class UpdateActivityInstanceByActivityInstanceId extends InsertOperation<ExerciseEntry> {

    private ContentValues values;

    public UpdateActivityInstanceByActivityInstanceId(ExerciseEntry exerciseEntry, ContentValues values) {
        this(Arrays.asList(exerciseEntry), values);
    }

    private UpdateActivityInstanceByActivityInstanceId(List<ExerciseEntry> items, ContentValues values) {
        super(items);
        this.values = values;
    }

    @Override
    protected int insert(ExerciseEntry exerciseEntry) {

        Long id = exerciseEntry.serverId;
        return database.update(
                "actinst",
                values,
                toWhereClause("actinstid", id),
                toWhereArgs(id)
        );
    }
}
