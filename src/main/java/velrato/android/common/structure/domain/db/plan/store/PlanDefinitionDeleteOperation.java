/*
 * Deletes plans by their local id, one plan per insert call from the InsertOperation base,
 * removing the plan row and then its activity rows that have no timestamp. Only the count of
 * deleted plan rows is returned; removed activity rows are not counted.
 */
package velrato.android.common.structure.domain.db.plan.store;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Arrays;
import java.util.List;

/**
 * Database operation that deletes a plan.
 */
public final class PlanDefinitionDeleteOperation extends InsertOperation<PlanDefinition> {
    public PlanDefinitionDeleteOperation(PlanDefinition plan) {
        this(Arrays.asList(plan));
    }

    public PlanDefinitionDeleteOperation(List<PlanDefinition> plans) {
        super(plans);
    }

    @Override
    protected int insert(PlanDefinition plan) {
        // plan.id is unboxed here, so a plan without a local id throws a NullPointerException.
        long planId = plan.id;
        int rows = database.delete(
                "plan",
                toWhereClause("_id", planId),
                toWhereArgs(planId)
        );

        // Only activity rows that point at this local plan id and have a null timestamp are
        // removed; rows with a timestamp are kept.
        database.delete(
                "actinst",
                toWhereClause("plan_definition_local_id", planId) + " AND timestamp IS NULL",
                toWhereArgs(planId)
        );

        return rows;
    }


}
