/*
 * Creates CheckInBarcodePresenter instances for Dagger. Each get() builds a new presenter and runs
 * its members injector so barcodeList, deleteInteractor, navigator and dialogManager are set
 * before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodePresenterFactory implements Factory<CheckInBarcodePresenter> {
  private final MembersInjector<CheckInBarcodePresenter> checkInBarcodePresenterMembersInjector;

  private CheckInBarcodePresenterFactory(
      MembersInjector<CheckInBarcodePresenter> checkInBarcodePresenterMembersInjector) {
    assert checkInBarcodePresenterMembersInjector != null;
    this.checkInBarcodePresenterMembersInjector = checkInBarcodePresenterMembersInjector;
  }

  @Override
  public CheckInBarcodePresenter get() {
    CheckInBarcodePresenter instance = new CheckInBarcodePresenter();
    // view is not among the injected fields, so it is still null when get() returns.
    checkInBarcodePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodePresenter> create(
      MembersInjector<CheckInBarcodePresenter> checkInBarcodePresenterMembersInjector) {
    return new CheckInBarcodePresenterFactory(checkInBarcodePresenterMembersInjector);
  }
}
