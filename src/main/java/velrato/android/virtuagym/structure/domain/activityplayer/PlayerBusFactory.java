/*
 * Dagger factory for PlayerBus. Each get() constructs a new instance and runs the members injector
 * on it before returning. Every request therefore gets a separate object, even though all the
 * bus's streams are static and shared.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerBusFactory implements Factory<PlayerBus> {
  private final MembersInjector<PlayerBus> membersInjector;

  private PlayerBusFactory(MembersInjector<PlayerBus> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlayerBus get() {
    PlayerBus instance = new PlayerBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerBus> create(MembersInjector<PlayerBus> membersInjector) {
    return new PlayerBusFactory(membersInjector);
  }
}
