/*
 * Dagger factory that constructs a fresh CheckInBarcodeList and lets its members injector set the
 * repository before returning it. Each get() call returns a new list whose barcodes field is
 * empty.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeListFactory implements Factory<CheckInBarcodeList> {
  private final MembersInjector<CheckInBarcodeList> checkInBarcodeListMembersInjector;

  private CheckInBarcodeListFactory(
      MembersInjector<CheckInBarcodeList> checkInBarcodeListMembersInjector) {
    assert checkInBarcodeListMembersInjector != null;
    this.checkInBarcodeListMembersInjector = checkInBarcodeListMembersInjector;
  }

  @Override
  public CheckInBarcodeList get() {
    CheckInBarcodeList instance = new CheckInBarcodeList();
    // Without this step repository would be null and loadBarcodes would fail when it calls
    // getAll().
    checkInBarcodeListMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodeList> create(
      MembersInjector<CheckInBarcodeList> checkInBarcodeListMembersInjector) {
    return new CheckInBarcodeListFactory(checkInBarcodeListMembersInjector);
  }
}
