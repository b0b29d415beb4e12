/*
 * Renders a string as a barcode bitmap of the given pixel size with ZXing's encoder, using the
 * format chosen by BarcodeMapper.
 */
package velrato.android.virtuagym.structure.barcode;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.data.log.Logger;

public final class BarcodeGenerator {

    public final Bitmap generate(String pid, BarcodeType barcodeType, int width, int height) {
        Bitmap barcode;

        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            BitMatrix bitMatrix = barcodeEncoder.encode(pid, BarcodeMapper.toZxingFormat(barcodeType), width, height);
            barcode = barcodeEncoder.createBitmap(bitMatrix);
        } catch (Exception e) {
            Logger.logException(e);
            barcode = null;
        }

        return barcode;
    }

}
