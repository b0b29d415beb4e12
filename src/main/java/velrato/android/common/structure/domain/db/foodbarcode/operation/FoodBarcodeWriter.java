/*
 * Inserts one FoodBarcode row into food_barcode, taking the column values from the static
 * BarcodeMapper.toContentValues.
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.barcode.FoodBarcode;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;

public final class FoodBarcodeWriter extends InsertOperation<FoodBarcode> {
    BarcodeMapper barcodeMapper;
    @Override
    protected final int insert(FoodBarcode barcode) {

        // SQLiteDatabase.insert returns -1 on failure, so a non-positive row id maps to a count of
        // 0 and any real row to 1.
        if (database.insert("food_barcode", null, BarcodeMapper.toContentValues(barcode)) <= 0L) {
            return 0;
        }

        return 1;
    }

    protected FoodBarcodeWriter() {
        super(null);
    }
}
