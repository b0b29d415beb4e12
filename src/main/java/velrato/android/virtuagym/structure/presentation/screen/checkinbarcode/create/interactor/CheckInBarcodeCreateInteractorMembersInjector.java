/*
 * Fills the two public injected fields of a CheckInBarcodeCreateInteractor from providers.
 * injectMembers asks each provider for a value at call time and assigns the store first, then the
 * validator. Instances come only from the static create method, and the interactor factory calls
 * injectMembers right after constructing each interactor.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.virtuagym.structure.barcode.Barcode;
import javax.inject.Provider;

public final class CheckInBarcodeCreateInteractorMembersInjector implements MembersInjector<CheckInBarcodeCreateInteractor> {
  private final Provider<CheckInBarcodeStore> dataSourceProvider;

  private final Provider<Barcode> barcodeValidatorProvider;
  
  public static MembersInjector<CheckInBarcodeCreateInteractor> create(
      Provider<CheckInBarcodeStore> dataSourceProvider, 
      Provider<Barcode> barcodeValidatorProvider) {
    return new CheckInBarcodeCreateInteractorMembersInjector(dataSourceProvider, barcodeValidatorProvider);
  }

  @Override
  public void injectMembers(CheckInBarcodeCreateInteractor instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataSource = dataSourceProvider.get();
    instance.barcodeValidator = barcodeValidatorProvider.get();
  }

  private CheckInBarcodeCreateInteractorMembersInjector(
      Provider<CheckInBarcodeStore> dataSourceProvider, 
      Provider<Barcode> barcodeValidatorProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert barcodeValidatorProvider != null;
    this.barcodeValidatorProvider = barcodeValidatorProvider;
  }
}
