/*
 * Supplies ProfileHeaderEvents through Dagger's Factory interface. Each get call builds a new
 * instance with the no-argument constructor and runs the members injector on it before returning
 * it.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileHeaderEvents_Factory implements Factory<ProfileHeaderEvents> {
  private final MembersInjector<ProfileHeaderEvents> membersInjector;

  @Override
  public final ProfileHeaderEvents get() {
    ProfileHeaderEvents instance = new ProfileHeaderEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProfileHeaderEvents_Factory(MembersInjector<ProfileHeaderEvents> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector surfaces later
    // as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProfileHeaderEvents> create(
      MembersInjector<ProfileHeaderEvents> membersInjector) {
    return new ProfileHeaderEvents_Factory(membersInjector);
  }
}
