/*
 * Converts food barcodes between three forms: database rows (fromCursor), ContentValues for writes
 * (toContentValues), and a JSON array of barcode strings that all belong to one food
 * (fromJsonArray). toContentValues writes the same three column names that fromCursor reads, so
 * renaming a column means changing both.
 */
package velrato.android.common.structure.domain.model.barcode;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BarcodeMapper extends DataHelper implements DataHelper.CursorMapper {

    @Override public final Object fromCursor(Cursor c) {
        return new FoodBarcode(
            CursorUtils.getString(c, "barcode"),
            CursorUtils.getLong(c, "local_food_id"),
            CursorUtils.getBoolean(c, "dirty"));
    }

    public static ContentValues toContentValues(FoodBarcode barcode) {
        ContentValues contentValues = new ContentValues();

        // The barcode string goes in unchanged, and dirty is stored as the integer 1 or 0.
        contentValues.put("barcode", barcode.barcode);
        contentValues.put("local_food_id", barcode.localFoodId);
        contentValues.put("dirty", barcode.dirty ? 1 : 0);

        return contentValues;
    }

    /**
     * Each array element becomes its string form, linked to the given localFoodId and marked not
     * dirty.
     */
    public static List<FoodBarcode> fromJsonArray(JSONArray barcodes, long localFoodId) {
        List<FoodBarcode> barcodeList = new ArrayList<FoodBarcode>();

        try {
            for (int i = 0, thisSize = barcodes.length(); i < thisSize; i++) {
                barcodeList.add(new FoodBarcode(barcodes.get(i).toString(), localFoodId, false));
            }
        } catch (JSONException e) {
            // A JSONException ends the loop early, but barcodes added before it are still
            // returned; a failure at index 2 of 5 yields 2 items.
            Logger.logException(e);
        }

        return barcodeList;
    }

}
