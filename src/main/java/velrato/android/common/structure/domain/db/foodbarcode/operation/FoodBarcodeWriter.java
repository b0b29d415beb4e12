package velrato.android.common.structure.domain.db.foodbarcode.operation;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.barcode.Barcode2;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;

/**
 * Writes one food_barcode row per barcode; returns 1 or 0 for each.
 */
public final class FoodBarcodeWriter extends InsertOperation<Barcode2> {
    BarcodeMapper barcodeMapper;
    @Override
    protected final int insert(Barcode2 barcode) {

        // insert() returns -1 on failure.
        if (database.insert("food_barcode", null, BarcodeMapper.toContentValues(barcode)) <= 0L) {
            return 0;
        }

        return 1;
    }

    protected FoodBarcodeWriter() {
        super(null);
    }
}
