/*
 * Supplies ProfileDataLoader through Dagger's Factory interface. Each get call creates a new
 * loader and injects both of its services before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileDataLoader_Factory implements Factory<ProfileDataLoader> {
  private final MembersInjector<ProfileDataLoader> membersInjector;

  @Override
  public final ProfileDataLoader get() {
    ProfileDataLoader instance = new ProfileDataLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProfileDataLoader_Factory(MembersInjector<ProfileDataLoader> membersInjector) {
    assert membersInjector != null;
    // The injector is reused by every get call and is never replaced.
    this.membersInjector = membersInjector;
  }

  public static Factory<ProfileDataLoader> create(
      MembersInjector<ProfileDataLoader> membersInjector) {
    return new ProfileDataLoader_Factory(membersInjector);
  }
}
