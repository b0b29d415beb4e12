/*
 * Supplies LoadingResponseHandler through Dagger's Factory interface. Each get builds a fresh
 * instance with the empty constructor and hands it to the members injector, so the returned object
 * already has userProfileService set.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoadingResponseHandler_Factory implements Factory<LoadingResponseHandler> {
  private final MembersInjector<LoadingResponseHandler> membersInjector;

  @Override
  public final LoadingResponseHandler get() {
    LoadingResponseHandler instance = new LoadingResponseHandler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LoadingResponseHandler_Factory(MembersInjector<LoadingResponseHandler> membersInjector) {
    assert membersInjector != null;
    // Kept as the only state; create is the single way to build this factory because the
    // constructor is private.
    this.membersInjector = membersInjector;
  }

  public static Factory<LoadingResponseHandler> create(
      MembersInjector<LoadingResponseHandler> membersInjector) {
    return new LoadingResponseHandler_Factory(membersInjector);
  }
}
