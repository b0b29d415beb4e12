/*
 * Supplies SyncTable objects. get makes a new SyncTable, runs the stored members injector on it,
 * then returns it, so each call yields a separate injected instance.
 */
package velrato.android.common.structure.domain.db.synctable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncTableFactory implements Factory<SyncTable> {
  private final MembersInjector<SyncTable> membersInjector;

  @Override
  public final SyncTable get() {
    SyncTable instance = new SyncTable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SyncTableFactory(MembersInjector<SyncTable> membersInjector) {  
    // This check is active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SyncTable> create(MembersInjector<SyncTable> membersInjector) {
    return new SyncTableFactory(membersInjector);
  }
}
