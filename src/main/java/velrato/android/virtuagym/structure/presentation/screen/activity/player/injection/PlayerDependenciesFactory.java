/*
 * Creates PlayerDependencies by constructing a new instance on every get and passing it through
 * the stored members injector. Both the page bus and the tooltip manager are therefore set before
 * the object is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerDependenciesFactory implements Factory<PlayerDependencies> {
  private final MembersInjector<PlayerDependencies> membersInjector;

  @Override
  public PlayerDependencies get() {
    PlayerDependencies instance = new PlayerDependencies();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlayerDependenciesFactory(MembersInjector<PlayerDependencies> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerDependencies> create(MembersInjector<PlayerDependencies> membersInjector) {  
    return new PlayerDependenciesFactory(membersInjector);
  }
}
