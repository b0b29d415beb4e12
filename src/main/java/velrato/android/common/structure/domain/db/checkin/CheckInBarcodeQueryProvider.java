/*
 * Makes a new CheckInBarcodeQuery on each get() call and runs the stored members injector on it
 * before returning. The caller therefore receives a query whose injected fields are already set.
 */
package velrato.android.common.structure.domain.db.checkin;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckInBarcodeQueryProvider implements Factory<CheckInBarcodeQuery> {
  private final MembersInjector<CheckInBarcodeQuery> membersInjector;

  @Override
  public final CheckInBarcodeQuery get() {
    // Nothing is cached, so two get() calls return two separate instances.
    CheckInBarcodeQuery instance = new CheckInBarcodeQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CheckInBarcodeQueryProvider(MembersInjector<CheckInBarcodeQuery> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CheckInBarcodeQuery> create(MembersInjector<CheckInBarcodeQuery> membersInjector) {    
      return new CheckInBarcodeQueryProvider(membersInjector);
  }
}
