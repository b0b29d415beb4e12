/*
 * Holds the query used to load barcodes and the last loaded list, which starts empty and is
 * replaced whole by CheckInBarcodeListSaver.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQuery;
import velrato.android.common.structure.domain.model.setting.Setting;

import java.util.ArrayList;
import java.util.List;

public final class CheckInBarcodeList {

    public CheckInBarcodeQuery repository;

    /**
     * The current list of barcodes.
     */
    public List<? extends Setting> barcodes = new ArrayList<>();

    public final Setting getBarcodeAt(int pos) {
        // Out-of-range positions yield null instead of an exception: with three barcodes,
        // positions 0 to 2 return entries while 3 or -1 return null.
        try {
            return barcodes.get(pos);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
