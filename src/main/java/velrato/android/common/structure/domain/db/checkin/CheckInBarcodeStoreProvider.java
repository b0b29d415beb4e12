/*
 * Makes a new CheckInBarcodeStore on each get() call and runs the stored members injector on it
 * before returning it.
 */
package velrato.android.common.structure.domain.db.checkin;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeStoreProvider implements Factory<CheckInBarcodeStore> {
  private final MembersInjector<CheckInBarcodeStore> membersInjector;

  @Override
  public final CheckInBarcodeStore get() {
    // A fresh instance is created on every call; nothing is kept between calls.
    CheckInBarcodeStore instance = new CheckInBarcodeStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CheckInBarcodeStoreProvider(MembersInjector<CheckInBarcodeStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CheckInBarcodeStore> create(MembersInjector<CheckInBarcodeStore> membersInjector) {    
      return new CheckInBarcodeStoreProvider(membersInjector);
  }
}
