/*
 * Lists the supported barcode types, each with a string id, and finds a type from that id.
 */
package velrato.android.common.structure.data.barcode;

public enum BarcodeType {
    CODE_39("code_39");

    private String id;

    BarcodeType(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    /**
     * Ids must match exactly and are case-sensitive; an unknown id or null throws
     * IllegalArgumentException rather than returning null.
     */
    public static BarcodeType fromId(String id) {
        for (BarcodeType barcodeType : values()) {
            if (barcodeType.getId().equals(id)) {
                return barcodeType;
            }
        }
        throw new IllegalArgumentException("Barcode type not supported for id : " + id);
    }
}
