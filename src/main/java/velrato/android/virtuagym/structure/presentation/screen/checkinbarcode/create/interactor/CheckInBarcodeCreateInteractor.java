/*
 * Checks that a user-entered id can be drawn as a CODE_39 barcode and, if it can, wraps the id,
 * the type and the name in a Setting. The check is a trial encode with ZXing's BarcodeEncoder, and
 * the bitmap it makes is thrown away. Any failure is logged and turned into an
 * IllegalArgumentException, which the presenter shows on the id field. The two injected fields are
 * filled by the members injector before the interactor is handed out.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.virtuagym.structure.barcode.Barcode;
import velrato.android.virtuagym.structure.barcode.BarcodeMapper;

import javax.inject.Inject;

public final class CheckInBarcodeCreateInteractor {

    /**
     * Dependencies
     */

    @Inject
    public CheckInBarcodeStore dataSource;
    @Inject
    public Barcode barcodeValidator;

    /**
     * Public Methods
     */

    public Setting createBarcode(String id, String name) {
        // The outer catch wraps every exception as a new IllegalArgumentException that keeps only
        // the message, including the one thrown below, so callers always see one exception type.
        try {
            BarcodeType barcodeType = BarcodeType.CODE_39;
            try {
                // Encoding fails when the id is not valid for the barcode type
                new BarcodeEncoder().encodeBitmap(id, BarcodeMapper.toZxingFormat(barcodeType), 100, 100);
            } catch (Exception exception) {
                Logger.logException(exception);
                // Only the cause's message is used, and the fixed text "Invalid ID" covers both a
                // missing cause and a cause without a message.
                Throwable cause = exception.getCause();
                String errorMessage = null;
                if (cause != null) {
                    errorMessage = cause.getMessage();
                }
                if (errorMessage == null) {
                    errorMessage = "Invalid ID";
                }
                throw new IllegalArgumentException(errorMessage);
            }

            Setting barcode = new Setting(id, barcodeType, name);
            return barcode;
        } catch (Exception exception) {
            throw new IllegalArgumentException(exception.getMessage());
        }
    }

}
