/*
 * Writes a Food to food_definition with insert-or-replace, then uses the resulting row id as the
 * foreign key for its child rows. insert() delegates to insertFoodDefinition, which stamps the
 * edit time, copies the fields into ContentValues and writes the row. When the row id is positive,
 * the food's portion rows are replaced and barcode rows parsed from its JSON are inserted. All
 * writes go through the inherited database, and the caller's Food and portion objects are changed
 * in place.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable;
import velrato.android.common.structure.domain.model.barcode.FoodBarcode;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;
import velrato.android.common.structure.domain.model.food.Food;
import velrato.android.common.structure.domain.model.food.FoodMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class FoodDefinitionWriter extends InsertOperation<Food> {
    /**
     * When non-null, this overwrites food.localId before the values are built, so the write
     * targets that _id.
     */
    private Long rowId;

    FoodMapper foodDefinitionMapper;
    FoodPortionMapper portionMapper;
    BarcodeMapper barcodeMapper;
    FoodPortionTable imageWriter;
    FoodBarcodeTable barcodeTable;

    @Override
    protected final int insert(Food definition) {
        // Narrows the SQLite row id to int; the -1 failure value passes through as -1.
        return (int) insertFoodDefinition(definition);
    }

    private long insertFoodDefinition(Food food) {
        boolean isDeleted = true;

        // Mutates the caller's Food. The stamp set here is what gets stored below, in seconds.
        food.timestampEdit = DateTime.now();
        if (rowId != null) {
            food.localId = rowId;
        }
        SQLiteDatabase database = this.database;
        ContentValues values = new ContentValues();
        values.put("name", food.name);
        values.put("brand", food.brand);
        values.put("description", food.description);
        values.put("searchfield", food.searchField);
        // A null image falls back to Food.DEFAULT_IMAGE, so this path never stores a null image.
        values.put("image", food.image == null ? Food.DEFAULT_IMAGE : food.image);
        values.put("kcal", Double.valueOf(food.kcal));
        values.put("nutrition_values", food.nutritionValues);
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        values.put("is_verified", Integer.valueOf(food.isVerified ? 1 : 0));
        values.put("allowed_to_add_or_edit", Integer.valueOf(food.allowedToAddOrEdit ? 1 : 0));
        values.put("dirty", Integer.valueOf(food.dirty ? 1 : 0));
        values.put("type", Integer.valueOf(food.type));
        values.put("timestamp_edit", Long.valueOf(food.timestampEdit.getSeconds()));
        values.put("image_bitmap", food.imageBitmap);
        values.put("user_id_owner", Integer.valueOf(food.userIdOwner));
        values.put("club_ID", Integer.valueOf(food.clubId));
        // isDeleted starts true and is cleared only when food.deleted is false, so the stored flag
        // always equals food.deleted.
        if (!food.deleted) {
            isDeleted = false;
        }
        values.put("deleted", Integer.valueOf(isDeleted ? 1 : 0));
        // A null or 0 localId leaves _id out so SQLite assigns a new row id. A localId of 42
        // targets row 42 and replaces it if it exists.
        if (!(food.localId == null || food.localId.longValue() == 0)) {
            values.put("_id", food.localId);
        }
        if (!(food.id == null)) {
            values.put("id", food.id);
        }
        if (!(food.urlId == null)) {
            values.put("url_id", food.urlId);
        }
        if (!(food.groupCode == null)) {
            values.put("group_code", food.groupCode);
        }
        if (!(food.dbId == null)) {
            values.put("db_id", food.dbId);
        }
        if (!(food.mealProducts == null)) {
            values.put("meal_products", food.mealProducts);
        }
        // reported is written only when true. When false the column is left out, so it takes the
        // table default.
        if (food.reported) {
            values.put("reported", Integer.valueOf(1));
        }

        // CONFLICT_REPLACE deletes the conflicting row and inserts a new one, so a column not put
        // above gets its default instead of keeping its old value. The call returns -1 on error.
        long insertedRowId = database.insertWithOnConflict("food_definition", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // A failed insert leaves portions and barcodes untouched and returns -1.
        if (insertedRowId > 0) {
            if (!(food.portions == null || food.portions.isEmpty())) {
                insertPortions(food.portions, insertedRowId);
            }
            if (food.barcodesJson != null) {
                // Malformed barcode JSON is logged and swallowed. The food and portion rows
                // already written stay in place, and the returned row id is unchanged.
                try {
                    insertBarcodes(BarcodeMapper.fromJsonArray(new JSONArray(food.barcodesJson), insertedRowId));
                } catch (JSONException e) {
                    Logger.logException(e);
                }
            }
        }

        return insertedRowId;
    }

    /**
     * Inserts each barcode and counts the rows that got a positive id. A null or empty list
     * returns 0.
     */
    private int insertBarcodes(List<FoodBarcode> barcodes) {
        int rowCount = 0;

        for (int index = 0; barcodes != null && index < barcodes.size(); ++index) {
            FoodBarcode barcode = barcodes.get(index);
            long row = database.insert("food_barcode", null, BarcodeMapper.toContentValues(barcode));
            if (row > 0L) {
                ++rowCount;
            }
        }

        return rowCount;
    }

    /**
     * Deletes this food's existing portion rows, except those whose portion_id equals
     * FoodPortion.PORTION_ID. It then insert-or-replaces each given portion after setting its
     * localFoodId to the food row, which changes the passed objects.
     */
    private void insertPortions(List<FoodPortion> portions, long localId) {
        database.delete("food_portion", toWhereClause("local_food_id", Long.valueOf(localId)) + " AND portion_id != " + FoodPortion.PORTION_ID, toWhereArgs(Long.valueOf(localId)));
        for (FoodPortion portion : portions) {
            portion.localFoodId = localId;
            database.insertWithOnConflict("food_portion", null, FoodPortionMapper.toContentValues(portion), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    protected FoodDefinitionWriter() {
        super(null);
    }
}
