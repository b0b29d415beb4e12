package velrato.android.common.structure.domain.model.barcode;

/**
 * The fields are package-private so BarcodeMapper can read them directly.
 */
public final class Barcode2 {
    String barcode;
    long localFoodId;
    boolean dirty;

    public Barcode2(String barcode, long localFoodId, boolean dirty) {
        this.barcode = barcode;
        this.localFoodId = localFoodId;
        this.dirty = dirty;
    }
}
