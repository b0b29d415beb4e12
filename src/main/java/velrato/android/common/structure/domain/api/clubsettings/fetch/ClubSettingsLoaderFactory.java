/*
 * Dagger factory that creates a ClubSettingsLoader with its no-argument constructor. Before
 * returning it, the factory fills the loader's injected fields through the supplied members
 * injector, so each get call returns a new, ready loader.
 */
package velrato.android.common.structure.domain.api.clubsettings.fetch;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSettingsLoaderFactory implements Factory<ClubSettingsLoader> {
  private final MembersInjector<ClubSettingsLoader> membersInjector;

  @Override
  public final ClubSettingsLoader get() {
    ClubSettingsLoader instance = new ClubSettingsLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSettingsLoaderFactory(MembersInjector<ClubSettingsLoader> membersInjector) {
    // The check runs only with assertions enabled; otherwise a null injector surfaces at the first
    // get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubSettingsLoader> create(MembersInjector<ClubSettingsLoader> membersInjector) {    return new ClubSettingsLoaderFactory(membersInjector);
  }
}
