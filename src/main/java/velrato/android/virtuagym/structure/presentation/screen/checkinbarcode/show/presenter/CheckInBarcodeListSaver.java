package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import java.util.List;

import rx.functions.Func1;

// Stores the loaded barcodes in the list and passes them on unchanged.
final class CheckInBarcodeListSaver implements Func1<List, List> {
    final CheckInBarcodeList checkInBarcodeList;

    CheckInBarcodeListSaver(CheckInBarcodeList checkInBarcodeList) {
        this.checkInBarcodeList = checkInBarcodeList;
    }

    @Override
    public final List call(List list) {
        // The stored list is the same reference that is returned, so a later change to it shows up
        // in both places.
        checkInBarcodeList.barcodes = list;
        return list;
    }
}
