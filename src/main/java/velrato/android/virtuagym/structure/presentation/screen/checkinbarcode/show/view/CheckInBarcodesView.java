/*
 * Contract the barcodes screen implements for its presenter: receive barcodes to page through, and
 * report which page is shown.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import velrato.android.common.structure.domain.model.setting.Setting;

import java.util.List;

public interface CheckInBarcodesView {

    void showBarcodes(List<? extends Setting> barcodes);

    int getCurrentPosition();
    
}
