/*
 * Removes each activity-instance row with a positive timestamp; rows whose timestamp is NULL, such
 * as plan day rows, don't match and stay.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteAllActivityInstances extends TransactionWrite {

    @Override protected int write() {
        return database.delete("actinst", "timestamp > 0", null);
    }
}
