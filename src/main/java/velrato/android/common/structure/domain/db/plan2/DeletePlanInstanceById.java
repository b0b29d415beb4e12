/*
 * Deletes the plan_instance row whose _ID equals a PlanInstance's localId, so it reaches only rows
 * the device stored locally. The InsertOperation hook is reused for deletion, and the plans list
 * passed to the constructor supplies the elements.
 */
package velrato.android.common.structure.domain.db.plan2;

import android.provider.BaseColumns;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

public final class DeletePlanInstanceById extends InsertOperation {
    @Override
    protected final int insert(Object element) {
        // Any element that is not a PlanInstance fails here with ClassCastException.
        PlanInstance plan = (PlanInstance) element;
        long localId = plan.localId;
        // Returns 1 if a row had that id, or 0 if none did.
        return this.database.delete("plan_instance", toWhereClause(BaseColumns._ID, localId), toWhereArgs(localId));
    }

    public DeletePlanInstanceById(List plans) {
        super(plans);
    }
}
