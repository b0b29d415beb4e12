/*
 * Deletes plan_instance rows by the plan_inst_id column instead of the local row id. The
 * InsertOperation hook is reused for deletion, and the plans list given to the constructor
 * supplies the PlanInstance elements.
 */
package velrato.android.common.structure.domain.db.plan2;

import java.util.List;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

public final class DeletePlanInstanceByPlanInstId extends InsertOperation {
    @Override
    protected final int insert(Object element) {
        PlanInstance plan = (PlanInstance) element;
        long planId = plan.planInstanceId;
        // plan_inst_id is not declared unique here, so one call may delete several rows; the count
        // returned is all of them.
        return database.delete("plan_instance", toWhereClause("plan_inst_id", planId), toWhereArgs(planId));
    }

    public DeletePlanInstanceByPlanInstId(List plans) {
        super(plans);
    }
}
