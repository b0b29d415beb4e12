/*
 * Deletes plans by their server id rather than their local id. It removes each plan row whose
 * planid matches, plus the activity rows with that planid and no timestamp. The count returned
 * covers plan rows only.
 */
package velrato.android.common.structure.domain.db.plan.store;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

/**
 * Database operation that deletes a plan.
 */
public final class PlanIdDeleteOperation extends InsertOperation<PlanDefinition> {
    public PlanIdDeleteOperation(List<PlanDefinition> plans) {
        super(plans);
    }

    @Override
    protected int insert(PlanDefinition plan) {
        // serverId is unboxed here, so a plan without a server id throws a NullPointerException.
        long serverId = plan.serverId;
        int rows = database.delete(
                "plan",
                toWhereClause("planid", serverId),
                toWhereArgs(serverId)
        );

        database.delete(
                "actinst",
                toWhereClause("planid", serverId) + " AND timestamp IS NULL",
                toWhereArgs(serverId)
        );

        return rows;
    }

}
