/*
 * Deletes every row of food_plan inside a TransactionWrite and returns how many rows were removed.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class FoodPlanDelete extends TransactionWrite {

    @Override
    protected int write() {
        return database.delete("food_plan", null, null);
    }

}
