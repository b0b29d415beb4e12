/*
 * Builds PlayerConfig objects for dependency injection. get creates a fresh instance with the
 * no-argument constructor and runs the stored members injector on it, so the model field is filled
 * before the object is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerConfigFactory implements Factory<PlayerConfig> {
  private final MembersInjector<PlayerConfig> membersInjector;

  @Override
  public PlayerConfig get() {
    PlayerConfig instance = new PlayerConfig();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlayerConfigFactory(MembersInjector<PlayerConfig> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerConfig> create(MembersInjector<PlayerConfig> membersInjector) {  
    return new PlayerConfigFactory(membersInjector);
  }
}
