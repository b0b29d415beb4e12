package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

/**
 * What CheckInBarcodeCreatePresenter needs from the screen that enters a new check-in barcode.
 */
public interface CheckInBarcodeCreateView {
    String getBarcodeId();

    String getBarcodeName();

    void showIdError(String message);

    void setSoftInputAdjustResize();
}
