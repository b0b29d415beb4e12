/*
 * Creates UnsyncedActivityHeartRateSync objects on demand: get() calls the no-argument constructor
 * and passes the result to the stored MembersInjector, which sets its database, api and localStore
 * fields before it is returned.
 */
package velrato.android.common.structure.domain.sync.activityheartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedActivityHeartRateSyncFactory implements Factory<UnsyncedActivityHeartRateSync> {
  private final MembersInjector<UnsyncedActivityHeartRateSync> membersInjector;

  @Override
  public final UnsyncedActivityHeartRateSync get() {
    UnsyncedActivityHeartRateSync instance = new UnsyncedActivityHeartRateSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UnsyncedActivityHeartRateSyncFactory(MembersInjector<UnsyncedActivityHeartRateSync> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UnsyncedActivityHeartRateSync> create(MembersInjector<UnsyncedActivityHeartRateSync> membersInjector) {
    return new UnsyncedActivityHeartRateSyncFactory(membersInjector);
  }
}
