/*
 * Deletes activity-instance rows outright by server id: for each entry, the actinstid column is
 * matched against serverId, unlike DeleteActivityInstances, which matches the local _id.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

public final class DeleteActivityInstancesById extends InsertOperation<ExerciseEntry> {

    public DeleteActivityInstancesById(List<ExerciseEntry> items) {
        super(items);
    }

    @Override
    protected int insert(ExerciseEntry item) {
        Long serverId = item.serverId;
        return database.delete("actinst", toWhereClause("actinstid", serverId), toWhereArgs(serverId));
    }
}
