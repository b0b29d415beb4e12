/*
 * Holds a barcode, the local id of its food and a dirty flag, which BarcodeMapper reads directly.
 */
package velrato.android.common.structure.domain.model.barcode;

public final class FoodBarcode {
    String barcode;
    long localFoodId;
    boolean dirty;

    public FoodBarcode(String barcode, long localFoodId, boolean dirty) {
        this.barcode = barcode;
        this.localFoodId = localFoodId;
        this.dirty = dirty;
    }
}
