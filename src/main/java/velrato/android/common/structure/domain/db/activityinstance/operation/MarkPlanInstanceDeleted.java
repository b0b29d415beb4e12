/*
 * Soft-deletes the activity instances of one plan instance, marking each matched row deleted and
 * dirty and setting modified to the current time in milliseconds.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class MarkPlanInstanceDeleted extends TransactionWrite {

    private final long planInstanceLocalId;
    private final long planInstanceId;

    public MarkPlanInstanceDeleted(long planInstanceLocalId, long planInstanceId) {
        this.planInstanceLocalId = planInstanceLocalId;
        this.planInstanceId = planInstanceId;
    }

    @Override
    protected int write() {

        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        values.put("dirty", 1);
        values.put("modified", System.currentTimeMillis());

        String planInstanceIdString = String.valueOf(planInstanceId);
        String planInstanceLocalIdString = String.valueOf(planInstanceLocalId);

        // The OR matches a row linked by either the server id or the local id, so rows not yet
        // given a planinstid are still caught through planinst_local_id; the result is the number
        // of updated rows.
        String whereClause = "planinstid = ? OR planinst_local_id = ?";

        String[] args = {
                planInstanceIdString,
                planInstanceLocalIdString
        };

        return getDatabase().update("actinst", values, whereClause, args);
    }
}
