/*
 * Supplies ProfileResponseHandler through Dagger's Factory interface. Each get builds a new
 * handler with the empty constructor and runs the members injector on it, so userProfileService is
 * already set when the handler is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileResponseHandler_Factory implements Factory<ProfileResponseHandler> {
  private final MembersInjector<ProfileResponseHandler> membersInjector;

  @Override
  public final ProfileResponseHandler get() {
    ProfileResponseHandler instance = new ProfileResponseHandler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private constructor; create is the only way to obtain this factory.
   */
  private ProfileResponseHandler_Factory(MembersInjector<ProfileResponseHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProfileResponseHandler> create(
      MembersInjector<ProfileResponseHandler> membersInjector) {
    return new ProfileResponseHandler_Factory(membersInjector);
  }
}
