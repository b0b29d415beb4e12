/*
 * Contract for a view that supplies the current barcode Setting and the barcode count, and
 * displays a Bitmap.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment;

import android.graphics.Bitmap;

import velrato.android.common.structure.domain.model.setting.Setting;

public interface CheckInBarcodeDisplay {

    Setting getBarcode();

    int getBarcodeCount();

    void showBitmap(Bitmap bitmap);
}
