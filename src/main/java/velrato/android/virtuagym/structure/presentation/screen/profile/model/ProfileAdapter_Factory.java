/*
 * Supplies ProfileAdapter through Dagger's Factory interface. Every get call constructs a new
 * adapter and injects its four collaborators before handing it out.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileAdapter_Factory implements Factory<ProfileAdapter> {
  private final MembersInjector<ProfileAdapter> membersInjector;

  @Override
  public final ProfileAdapter get() {
    ProfileAdapter instance = new ProfileAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private so that create is the only entry point; the injector is held for reuse by every get
   * call.
   */
  private ProfileAdapter_Factory(MembersInjector<ProfileAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProfileAdapter> create(
      MembersInjector<ProfileAdapter> membersInjector) {
    return new ProfileAdapter_Factory(membersInjector);
  }
}
