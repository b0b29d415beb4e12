/*
 * Creates UnsyncedBodymetricsSender objects: get() calls the public no-argument constructor and
 * lets the stored MembersInjector set database, api and localStore before returning the instance.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnsyncedBodymetricsSenderFactory implements Factory<UnsyncedBodymetricsSender> {
  private final MembersInjector<UnsyncedBodymetricsSender> membersInjector;

  @Override
  public final UnsyncedBodymetricsSender get() {
    UnsyncedBodymetricsSender instance = new UnsyncedBodymetricsSender();
    // Skipping this leaves database null, and the sender's call would fail on its first query.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UnsyncedBodymetricsSenderFactory(MembersInjector<UnsyncedBodymetricsSender> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UnsyncedBodymetricsSender> create(MembersInjector<UnsyncedBodymetricsSender> membersInjector) {
    return new UnsyncedBodymetricsSenderFactory(membersInjector);
  }
}
