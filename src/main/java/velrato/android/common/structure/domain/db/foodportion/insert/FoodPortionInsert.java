/*
 * Writes one FoodPortion as a row of the food_portion table, replacing any row it conflicts with,
 * and reports either one row written or none.
 */
package velrato.android.common.structure.domain.db.foodportion.insert;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

public final class FoodPortionInsert extends InsertOperation<FoodPortion> {

    FoodPortionMapper portionMapper;

    protected FoodPortionInsert() {
        super(null);
    }

    @Override
    protected final int insert(FoodPortion item) {
        foodPortionId = item.foodId;

        // Always replace the old food portion of a food
        long foodInstance = database.insertWithOnConflict("food_portion", null, FoodPortionMapper.toContentValues(item), SQLiteDatabase.CONFLICT_REPLACE);

        // This turns the returned row id into a count. A positive id gives 1, and the -1 that
        // insertWithOnConflict returns on error gives 0.
        return foodInstance > 0 ? 1 : 0;
    }

    private long foodPortionId;
}
