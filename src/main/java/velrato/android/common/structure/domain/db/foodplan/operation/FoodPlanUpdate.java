package velrato.android.common.structure.domain.db.foodplan.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;

public final class FoodPlanUpdate extends TransactionWrite {

    private final FoodPlan foodPlan;
    private final long localId;

    public FoodPlanUpdate(FoodPlan foodPlan, long localId) {
        this.foodPlan = foodPlan;
        this.localId = localId;
    }

    @Override
    protected int write() {
        int rowsUpdated = 0;

        // A localId of zero or below skips the update and reports 0 rows changed.
        if(localId > 0) {
            // Manipulating an existing food plan.
            ContentValues values = new ContentValues();
            // Store the given id in the server id column and mark the plan as not dirty.
            values.put("id", localId);
            values.put("dirty", 0);

            // Building the query and updating.
            final long fpId = foodPlan.localId;
            // Matches the row by the plan's local _id, not by the id value being written.
            rowsUpdated = database.update(
                    "food_plan",
                    values,
                    toWhereClause("_id", fpId),
                    toWhereArgs(fpId)
                );
        }

        return rowsUpdated;
    }
}
