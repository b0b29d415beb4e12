package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete;

import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.model.setting.Setting;

import rx.Single;

/**
 * Removes a saved check-in barcode from the database.
 */
public final class CheckInBarcodeDeleteInteractor {
    public CheckInBarcodeStore dataMapper;

    /**
     * Emits the number of rows deleted.
     */
    public final Single<Integer> delete(Setting barcode) {
        return CheckInBarcodeStore.delete(barcode);
    }
}
