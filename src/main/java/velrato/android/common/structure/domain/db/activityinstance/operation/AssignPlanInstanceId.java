/*
 * Inside a transactional write, stamps a server plan instance id onto each activity-instance row
 * that is linked to the plan instance by its local id.
 */
package velrato.android.common.structure.domain.db.activityinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

public final class AssignPlanInstanceId extends TransactionWrite {

    private final PlanInstance planInstance;
    private final long planInstanceId;

    public AssignPlanInstanceId(PlanInstance planInstance, long planInstanceId) {
        this.planInstance = planInstance;
        this.planInstanceId = planInstanceId;
    }

    @Override
    protected int write() {

        ContentValues values = new ContentValues();
        // dirty = 1 marks each changed row. The match uses only planinst_local_id, so a row that
        // already carries another planinstid is overwritten too, and the returned count is 0 when
        // no row carries that local id.
        values.put("planinstid", planInstanceId);
        values.put("dirty", 1);

        Long planInstanceLocalId = planInstance.localId;
        return database.update("actinst",
                values,
                toWhereClause("planinst_local_id", planInstanceLocalId),
                toWhereArgs(planInstanceLocalId));
    }
}
