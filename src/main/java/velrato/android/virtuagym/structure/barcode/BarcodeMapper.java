/*
 * Maps the app's barcode type to a ZXing format. Only CODE_39 is supported: any other type throws
 * IllegalArgumentException, and a null type throws NullPointerException from the switch.
 */
package velrato.android.virtuagym.structure.barcode;

import com.google.zxing.BarcodeFormat;

import velrato.android.common.structure.data.barcode.BarcodeType;

public final class BarcodeMapper {

    public static final BarcodeFormat toZxingFormat(BarcodeType receiver) {
        switch (receiver) {
            case CODE_39:
                return BarcodeFormat.CODE_39;
            default: {
                throw new IllegalArgumentException("Unsupported barcode type");
            }
        }
    }

}
