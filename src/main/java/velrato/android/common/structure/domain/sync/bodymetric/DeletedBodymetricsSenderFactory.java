/*
 * Creates DeletedBodymetricsSender objects: get() uses the public no-argument constructor, then
 * the stored MembersInjector sets database, api and localStore before the instance is returned.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeletedBodymetricsSenderFactory implements Factory<DeletedBodymetricsSender> {
  private final MembersInjector<DeletedBodymetricsSender> membersInjector;

  @Override
  public final DeletedBodymetricsSender get() {
    DeletedBodymetricsSender instance = new DeletedBodymetricsSender();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DeletedBodymetricsSenderFactory(MembersInjector<DeletedBodymetricsSender> membersInjector) {
    // Active only when assertions are enabled; otherwise a null injector fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DeletedBodymetricsSender> create(MembersInjector<DeletedBodymetricsSender> membersInjector) {
    return new DeletedBodymetricsSenderFactory(membersInjector);
  }
}
