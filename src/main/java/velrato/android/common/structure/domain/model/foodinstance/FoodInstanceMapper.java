/*
 * Turns food instance records into FoodInstance objects from two sources. fromCursor reads a
 * database row column by column, and mapAll reads a list of API JSON models. Both paths pass
 * stored second counts to DateTime.ofSeconds. JSON records get zero local ids and a clear dirty
 * flag, while cursor rows keep the local ids and flags as stored. FoodInstanceMapperFactory builds
 * the instances and runs the members injector to set portionMapper.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.List;

public final class FoodInstanceMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<FoodInstanceJsonModel, FoodInstance> {

    /**
     * Set by FoodInstanceMapperMembersInjector after construction, so it stays null on a mapper
     * made with a plain new.
     */
    FoodPortionMapper portionMapper;

    /**
     * Returns Object to fit CursorMapper, so callers cast the result to FoodInstance.
     */
    @Override
    public final Object fromCursor(Cursor cursor) {
        // Every column is looked up by name, so renaming a column in the table breaks this
        // mapping. The date and timestamp_edit columns hold second counts.
        FoodInstance foodInstance = new FoodInstance(
                CursorUtils.getLong(cursor, "_id"),
                CursorUtils.getLong(cursor, "inst_id"),
                CursorUtils.getString(cursor, "food_id"),
                CursorUtils.getLong(cursor, "local_food_id"),
                DateTime.ofSeconds(CursorUtils.getLong(cursor, "date")),
                DateTime.ofSeconds(CursorUtils.getLong(cursor, "timestamp_edit")),
                CursorUtils.getInt(cursor, "portion_id"),
                CursorUtils.getInt(cursor, "local_portion_id"),
                CursorUtils.getDouble(cursor, "amount"),
                CursorUtils.getBoolean(cursor, "eaten"),
                CursorUtils.getLong(cursor, "eattime"),
                CursorUtils.getDouble(cursor, "weight"),
                CursorUtils.getBoolean(cursor, "deleted"),
                CursorUtils.getBoolean(cursor, "dirty"),
                CursorUtils.getString(cursor, "client_id"));

        return foodInstance;
    }

    /**
     * Keeps the input's order and size, and an empty list gives an empty list. Zero local ids mark
     * records that have no local row yet, and dirty is false because the data comes from the
     * server. An eaten or deleted value of 1 becomes true; any other number, such as 0 or 2,
     * becomes false.
     */
    @Override
    public final List<FoodInstance> mapAll(List<FoodInstanceJsonModel> foodInstanceJsonModels) {
        List<FoodInstance> results = new ArrayList<>();
        for (int i = 0; i < foodInstanceJsonModels.size(); i++) {
            FoodInstanceJsonModel jsonModel = foodInstanceJsonModels.get(i);
            FoodInstance foodInstance = new FoodInstance(
                    0L,
                    jsonModel.inst_id,
                    jsonModel.food_id,
                    0L,
                    DateTime.ofSeconds(jsonModel.date),
                    DateTime.ofSeconds(jsonModel.timestamp_edit),
                    jsonModel.portion_id,
                    0L,
                    jsonModel.amount,
                    jsonModel.eaten == 1,
                    jsonModel.eattime,
                    jsonModel.weight,
                    jsonModel.deleted == 1,
                    false,
                    jsonModel.client_id);
            results.add(foodInstance);
        }

        return results;
    }
}
