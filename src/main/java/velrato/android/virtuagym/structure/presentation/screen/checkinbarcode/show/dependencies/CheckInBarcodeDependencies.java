package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.dependencies;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.structure.barcode.BarcodeGenerator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.fragment.CheckInBarcodeDisplay;

/**
 * Holds the barcode screen's collaborators. The members injector fills repository and interactor.
 */
public final class CheckInBarcodeDependencies {
   // Note that fields cannot be private, otherwise dagger won't be able to inject into them
   public BarcodeGenerator mBarcodeImageGenerator;
   public DpConverter mDimensionConverter;
   public CheckInBarcodeDisplay mView;

}
