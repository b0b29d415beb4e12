/*
 * Dagger factory that builds a new PlayerPageBus on each get call and runs the supplied members
 * injector on it before returning it; create is the only way to obtain one.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerPageBusFactory implements Factory
{
  private final MembersInjector<PlayerPageBus> membersInjector;

  @Override
  public final Object get()
  {
    PlayerPageBus playerPageBus = new PlayerPageBus();
    this.membersInjector.injectMembers(playerPageBus);
    return playerPageBus;
  }

  private PlayerPageBusFactory(MembersInjector<PlayerPageBus> membersInjector)
  {
    // This check runs only when Java assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerPageBus> create(MembersInjector<PlayerPageBus> membersInjector)
  {
    return new PlayerPageBusFactory(membersInjector);
  }
}
