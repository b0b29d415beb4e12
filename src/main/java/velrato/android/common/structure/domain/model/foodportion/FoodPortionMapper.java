/*
 * Converts food portions between three forms: database rows read through a Cursor, ContentValues
 * for writing a row, and JSON models from the API. Reading and writing use the same column names.
 * toContentValues writes a zero portion_id or _id as NULL, while fromCursor falls back to 0 when
 * those columns are absent. JSON input arrives as a map keyed by portion id; fromJsonMap copies
 * each key into its model and hands the list to mapAll, which builds the FoodPortion objects. The
 * mapper keeps no state between calls.
 */
package velrato.android.common.structure.domain.model.foodportion;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FoodPortionMapper implements DataHelper.CursorMapper, DataHelper.ListMapper<FoodPortionJsonModel, FoodPortion> {
    @Override
    public final Object fromCursor(Cursor cursor) {
        int defaultColumn;
        int portionIdColumn;
        int localFoodIdColumn;
        int idColumn;
        String name;
        int weight;
        double amount;
        String unit;
        boolean isDefault;
        int portionId;
        long localFoodId;
        int id;
        FoodPortion portion;

        // The four value columns are always looked up. The other four are optional, and a missing
        // column (index -1) gives false or 0 instead of a read.
        name = cursor.getString(cursor.getColumnIndex("portion_name"));
        weight = cursor.getInt(cursor.getColumnIndex("portion_weight"));
        amount = cursor.getDouble(cursor.getColumnIndex("portion_amount"));
        unit = cursor.getString(cursor.getColumnIndex("portion_unit"));
        defaultColumn = cursor.getColumnIndex("portion_default");
        portionIdColumn = cursor.getColumnIndex("portion_id");
        localFoodIdColumn = cursor.getColumnIndex("local_food_id");
        idColumn = cursor.getColumnIndex("_id");
        // Only a stored 1 counts as default; 0, 2 or any other value gives false.
        isDefault = defaultColumn != -1 && cursor.getInt(defaultColumn) == 1;
        portionId = portionIdColumn != -1 ? cursor.getInt(portionIdColumn) : 0;
        localFoodId = localFoodIdColumn != -1 ? cursor.getInt(localFoodIdColumn) : 0;
        id = idColumn != -1 ? cursor.getInt(idColumn) : 0;
        portion = new FoodPortion(portionId, name, weight, amount, unit, isDefault);
        portion.localFoodId = localFoodId;
        portion.id = id;

        return portion;
    }

    public static ContentValues toContentValues(FoodPortion foodPortion) {
        String portionName = foodPortion.name == null ? "" : foodPortion.name;
        ContentValues values = new ContentValues();

        // A portionId of 0 is stored as NULL rather than 0, and _id gets the same treatment below.
        values.put("portion_id", foodPortion.portionId == 0 ? null : foodPortion.portionId);
        values.put("portion_name", portionName);
        values.put("portion_weight", foodPortion.weight);
        values.put("portion_amount", foodPortion.amount);
        values.put("portion_unit", foodPortion.unit);
        values.put("portion_default", foodPortion.isDefault);
        values.put("_id", foodPortion.id == 0 ? null : foodPortion.id);
        values.put("local_food_id", foodPortion.localFoodId);
        // Edit time in whole seconds: 12,345 ms since the epoch becomes 12 after the integer
        // division.
        values.put("timestamp_edit", System.currentTimeMillis() / 1000L);

        return values;
    }

    public final List<FoodPortion> fromJsonMap(@Nullable HashMap<String, FoodPortionJsonModel> map) {
        if (map == null) {

            return null;
        } else {
            List<FoodPortionJsonModel> foodPortionJsonModels = new ArrayList<>();

            // Each entry is removed from the passed map after it is read, so the caller's map is
            // empty when this returns. A key that is not an integer, such as "abc", throws
            // NumberFormatException out of this method, and the entries read before it stay
            // removed.
            Iterator iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                FoodPortionJsonModel jsonModel = (FoodPortionJsonModel)entry.getValue();
                jsonModel.id = Integer.parseInt(entry.getKey().toString());
                foodPortionJsonModels.add(jsonModel);
                iterator.remove();
            }

            // The list follows the map's iteration order, which HashMap does not define.
            return this.mapAll(foodPortionJsonModels);
        }
    }

    @Override
    public final List<FoodPortion> mapAll(List<FoodPortionJsonModel> jsonModels) {
        List<FoodPortion> foodPortions = new ArrayList<>();

        for (int i = 0; i < jsonModels.size(); i++) {
            FoodPortion foodPortion = null;
            try {
                FoodPortionJsonModel jsonModel = jsonModels.get(i);
                foodPortion = new FoodPortion(jsonModel.id, jsonModel.name, jsonModel.weight, jsonModel.amount, jsonModel.unit, jsonModel.isDefault);
            } catch (RuntimeException e) {
                // A null model in the list is logged and skipped (the constructor itself throws nothing).
                Logger.logException(e);
            }
            if (foodPortion != null) foodPortions.add(foodPortion);
        }

        return foodPortions;
    }
}
