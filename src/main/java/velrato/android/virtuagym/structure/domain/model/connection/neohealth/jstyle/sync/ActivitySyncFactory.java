/*
 * Supplies ActivitySync instances: get() makes a new one per call and injects all its fields
 * before returning it, because every sync reads the injected reader, factory and origin.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivitySyncFactory implements Factory<ActivitySync> {
  private final MembersInjector<ActivitySync> membersInjector;

  @Override
  public final ActivitySync get() {
    ActivitySync instance = new ActivitySync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivitySyncFactory(MembersInjector<ActivitySync> membersInjector) {
    // This is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivitySync> create(MembersInjector<ActivitySync> membersInjector) {    return new ActivitySyncFactory(membersInjector);  }

}
