/*
 * Dagger factory that creates a new PlayerPageLoader on each get call and fills its workoutLoader,
 * repository and recalculator through the members injector before handing the loader out.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerPageLoaderFactory implements Factory
{
  private final MembersInjector<PlayerPageLoader> membersInjector;

  @Override
  public final Object get()
  {
    PlayerPageLoader playerPageLoader = new PlayerPageLoader();
    this.membersInjector.injectMembers(playerPageLoader);
    return playerPageLoader;
  }

  private PlayerPageLoaderFactory(MembersInjector<PlayerPageLoader> membersInjector)
  {
    // This check runs only when Java assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerPageLoader> create(MembersInjector<PlayerPageLoader> membersInjector)
  {
    return new PlayerPageLoaderFactory(membersInjector);
  }
}
