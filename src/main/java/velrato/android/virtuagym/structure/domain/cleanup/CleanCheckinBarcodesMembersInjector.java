/*
 * Injects a CleanCheckinBarcodes in two steps. The CleanupCountOnSubscribe injector handles the
 * inherited members, then the database field is taken from its Provider. Instances are created
 * only through the static create method.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import javax.inject.Provider;

public final class CleanCheckinBarcodesMembersInjector implements MembersInjector<CleanCheckinBarcodes> {
  private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
  private final Provider<CheckInBarcodeStore> database;

  private CleanCheckinBarcodesMembersInjector(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<CheckInBarcodeStore> database) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // This assert is skipped when assertions are off, so a null provider would only fail later in
    // injectMembers.
    assert database != null;
    this.database = database;
  }

  @Override 
  public void injectMembers(CleanCheckinBarcodes instance) {
    // A null target throws a NullPointerException immediately, before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs first, so database is assigned on an object whose inherited
    // fields are already set.
    membersInjector.injectMembers(instance);
    // The Provider is queried on every injection; whether the store is shared between instances
    // depends on its scope.
    instance.database = database.get();
  }

  public static MembersInjector<CleanCheckinBarcodes> create(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<CheckInBarcodeStore> database) {  
    return new CleanCheckinBarcodesMembersInjector(membersInjector, database);
  }
}
