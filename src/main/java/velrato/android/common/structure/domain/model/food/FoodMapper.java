/*
 * Builds Food objects from two sources: a database cursor row (fromCursor) and a list of food
 * definition JSON models (mapAll). For JSON input, toFood uses the two static helpers to flatten
 * the nutrition map and the meal map into JSON strings, and flattens the barcode list the same
 * way. It then reads kcal from the nutrition values and attaches portions made by productMapper.
 * productMapper must be set before mapAll runs; fromCursor does not use it. A failure while
 * converting one definition drops only that definition.
 */
package velrato.android.common.structure.domain.model.food;

import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;
import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FoodMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<FoodDefinitionJsonModel, Food> {
    /**
     * The members injector sets this field. If it is still null, every toFood call throws and is
     * caught, so mapAll returns an empty list.
     */
    FoodPortionMapper productMapper;

    @Override public final Object fromCursor(Cursor c) {
        // getColumnIndex returns -1 for a column the query did not select; the optional columns
        // below are read only when their index is not -1.
        int idColumnIndex = c.getColumnIndex("_id");
        int foodIdColumnIndex = c.getColumnIndex("id");
        int nameColumnIndex = c.getColumnIndex("name");
        int brandColumnIndex = c.getColumnIndex("brand");
        int descriptionColumnIndex = c.getColumnIndex("description");
        int searchfieldColumnIndex = c.getColumnIndex("searchfield");
        int urlIdColumnIndex = c.getColumnIndex("url_id");
        int userIdOwnerColumnIndex = c.getColumnIndex("user_id_owner");
        int clubIdColumnIndex = c.getColumnIndex("club_ID");
        int groupCodeColumnIndex = c.getColumnIndex("group_code");
        int imageColumnIndex = c.getColumnIndex("image");
        int kcalColumnIndex = c.getColumnIndex("kcal");
        int nutritionValuesColumnIndex = c.getColumnIndex("nutrition_values");
        int mealProductsColumnIndex = c.getColumnIndex("meal_products");
        int barcodesColumnIndex = c.getColumnIndex("barcodes");
        int imageBitmapColumnIndex = c.getColumnIndex("image_bitmap");
        int dbIdColumnIndex = c.getColumnIndex("db_id");
        int isVerifiedColumnIndex = c.getColumnIndex("is_verified");
        int allowedToAddOrEditColumnIndex = c.getColumnIndex("allowed_to_add_or_edit");
        int dirtyColumnIndex = c.getColumnIndex("dirty");
        int typeColumnIndex = c.getColumnIndex("type");
        int deletedColumnIndex = c.getColumnIndex("deleted");
        int timestampEditColumnIndex = c.getColumnIndex("timestamp_edit");

        // These seven columns are read with no presence check, so any query given to this mapper
        // must select name, image, kcal, nutrition_values, is_verified, allowed_to_add_or_edit and
        // type.
        String name = c.getString(nameColumnIndex);
        String image = c.getString(imageColumnIndex);
        double kcal = c.getDouble(kcalColumnIndex);
        String nutritionValues = c.getString(nutritionValuesColumnIndex);
        // A flag is true only when the stored integer is exactly 1; 0, 2 or -1 all give false.
        boolean allowedToAddOrEdit = c.getInt(allowedToAddOrEditColumnIndex) == 1;
        boolean isVerified = c.getInt(isVerifiedColumnIndex) == 1;
        int type = c.getInt(typeColumnIndex);

        // Defaults for a missing optional column: null for strings, the local id and the edit
        // time, 0 for ints, false for flags, and an empty array for the image bytes.
        String foodId = null;
        Long localId = null;
        int userIdOwner = 0;
        int clubId = 0;
        String brand = null;
        String description = null;
        String searchfield = null;
        String urlId = null;
        int groupCode = 0;
        int dbId = 0;
        String mealProducts = null;
        String barcodes = null;
        byte[] imageBitmap = new byte[0];
        boolean dirty = false;
        boolean deleted = false;
        DateTime timestampEdit = null;

        if (foodIdColumnIndex != -1) {
            foodId = c.getString(foodIdColumnIndex);
        }

        // _id fills localId, while the id column fills foodId; foods built from JSON in toFood
        // carry only foodId and leave localId null.
        if (idColumnIndex != -1) {
            localId = c.getLong(idColumnIndex);
        }

        if (userIdOwnerColumnIndex != -1) {
            userIdOwner = c.getInt(userIdOwnerColumnIndex);
        }

        if (clubIdColumnIndex != -1) {
            clubId = c.getInt(clubIdColumnIndex);
        }

        if (brandColumnIndex != -1) {
            brand = c.getString(brandColumnIndex);
        }

        if (descriptionColumnIndex != -1) {
            description = c.getString(descriptionColumnIndex);
        }

        if (searchfieldColumnIndex != -1) {
            searchfield = c.getString(searchfieldColumnIndex);
        }

        if (urlIdColumnIndex != -1) {
            urlId = c.getString(urlIdColumnIndex);
        }

        if (groupCodeColumnIndex != -1) {
            groupCode = c.getInt(groupCodeColumnIndex);
        }

        if (dbIdColumnIndex != -1) {
            dbId = c.getInt(dbIdColumnIndex);
        }

        if (mealProductsColumnIndex != -1) {
            mealProducts = c.getString(mealProductsColumnIndex);
        }

        if (barcodesColumnIndex != -1) {
            barcodes = c.getString(barcodesColumnIndex);
        }

        if (imageBitmapColumnIndex != -1) {
            imageBitmap = c.getBlob(imageBitmapColumnIndex);
        }

        if (dirtyColumnIndex != -1) {
            dirty = c.getInt(dirtyColumnIndex) == 1;
        }

        if (deletedColumnIndex != -1) {
            deleted = c.getInt(deletedColumnIndex) == 1;
        }

        if (timestampEditColumnIndex != -1) {
            // The column holds whole seconds, the same unit toFood passes to DateTime.ofSeconds
            // for the JSON timestamp.
            timestampEdit = DateTime.ofSeconds(c.getLong(timestampEditColumnIndex));
        }

        return new Food(localId,
            foodId,
            name,
            image,
            kcal,
            userIdOwner,
            clubId,
            nutritionValues,
            isVerified,
            allowedToAddOrEdit,
            type,
            mealProducts,
            groupCode,
            dbId,
            brand,
            description,
            searchfield,
            urlId,
            barcodes,
            imageBitmap,
            dirty,
            deleted,
            timestampEdit);
    }

    /**
     * Keeps input order and leaves out definitions that toFood could not convert, so three inputs
     * with one failure give a two-item list.
     */
    @Override public final List<Food> mapAll(List<FoodDefinitionJsonModel> foodDefinitions) {
        List<Food> foods = new ArrayList<>();
        for (int i = 0; i < foodDefinitions.size(); i++) {
            Food food = toFood(foodDefinitions.get(i));
            if (food != null) {
                foods.add(food);
            }
        }
        return foods;
    }

    /**
     * Returns null instead of throwing. Any exception is logged and the definition is discarded,
     * such as a NullPointerException from a null nutrition map or a JSONException when the "208"
     * key is missing.
     */
    private Food toFood(FoodDefinitionJsonModel foodDefinitionJsonModel) {
        Food food = null;

        try {
            // Both helpers remove entries from the model's maps as they copy them, so after these
            // calls those maps on foodDefinitionJsonModel are empty.
            JSONObject tempNutritionValues = floatMapToJson(foodDefinitionJsonModel.nutritionValues);
            JSONObject tempMealProducts = mealMapToJson(foodDefinitionJsonModel.mealProducts);
            // barcodes stays null when the model has no barcode list, but an empty list gives the
            // string "[]".
            JSONArray tempBarcodes = null;
            List<String> inputBarcodes = foodDefinitionJsonModel.barcodes;
            if (inputBarcodes != null) {
                tempBarcodes = new JSONArray();
                for (String barcode : inputBarcodes) {
                    tempBarcodes.put(barcode);
                }
            }
            List<FoodPortion> products = productMapper.fromJsonMap(foodDefinitionJsonModel.products);

            String nutritionValues = tempNutritionValues.toString();
            // floatMapToJson stored the values as strings, so getDouble parses them back, e.g.
            // "52.0" gives 52.0.
            double kcal = tempNutritionValues.getDouble("208");
            String barcodes = tempBarcodes != null ? tempBarcodes.toString() : null;
            // mealMapToJson returns null for a null or empty map, so mealProducts is then null
            // rather than "{}".
            String mealProducts = tempMealProducts != null ? tempMealProducts.toString() : null;
            DateTime timestampEdit = DateTime.ofSeconds(foodDefinitionJsonModel.timestamp);

            // A food built from JSON has no local id and no image bytes, and is not dirty; deleted
            // is true only when the model's value is 1.
            food = new Food(null,
                foodDefinitionJsonModel.id,
                foodDefinitionJsonModel.name,
                foodDefinitionJsonModel.image,
                kcal,
                foodDefinitionJsonModel.userIdOwner,
                foodDefinitionJsonModel.clubId,
                nutritionValues,
                foodDefinitionJsonModel.isVerified,
                foodDefinitionJsonModel.allowedToAddOrEdit,
                foodDefinitionJsonModel.type,
                mealProducts,
                foodDefinitionJsonModel.groupCode,
                foodDefinitionJsonModel.dbId,
                foodDefinitionJsonModel.brand,
                foodDefinitionJsonModel.description,
                foodDefinitionJsonModel.searchField,
                foodDefinitionJsonModel.urlId,
                barcodes,
                null,
                false,
                foodDefinitionJsonModel.deleted == 1,
                timestampEdit);


            // Portions are assigned to the field after construction, because the constructor call
            // above does not take them.
            food.portions = products;
        } catch (Exception e) {
            Logger.logException(e);
            food = null;
        }

        return food;
    }

    /**
     * Copies each entry as key to the float's decimal string, e.g. key "208" with 52.5f becomes
     * "208":"52.5", and removes it from the input map. A null map throws before the try, and
     * toFood catches that. A JSONException stops the copying but keeps the entries already copied.
     */
    private static JSONObject floatMapToJson(HashMap<String, Float> floatMap) {
        JSONObject result = new JSONObject();
        Iterator<Map.Entry<String, Float>> iterator = floatMap.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Float> entry = iterator.next();
                result.put(entry.getKey().toString(), entry.getValue().toString());
                iterator.remove();
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return result;
    }

    /**
     * Returns null for a null or empty map. Otherwise each entry becomes its key mapped to an
     * object with portion_id, amount and weight, and is removed from the input map.
     */
    @Nullable
    private static JSONObject mealMapToJson(HashMap<String, FoodMealJsonModel> mealMap) {
        if (mealMap == null) {
            return null;
        }

        JSONObject result = new JSONObject();

        Iterator<Map.Entry<String, FoodMealJsonModel>> iterator = mealMap.entrySet().iterator();
        // An empty map gives no meal products at all
        if (!iterator.hasNext()) {
            return null;
        }
        try {
            while (iterator.hasNext()) {
                Map.Entry<String, FoodMealJsonModel> entry = iterator.next();
                FoodMealJsonModel portion = entry.getValue();
                JSONObject temp = new JSONObject();
                temp.put("portion_id", portion.portionId);
                temp.put("amount", portion.amount);
                temp.put("weight", portion.weight);

                result.put(entry.getKey().toString(), temp);
                iterator.remove();
            }
        } catch (JSONException e) {
            // After a JSONException, the result keeps the entries put so far, and the rest stay in
            // the input map.
            Logger.logException(e);
        }
        return result;
    }

}
