/*
 * Dagger factory for SecondsPlaybackController. Every get() constructs a new controller, with its
 * own one-second countdown timer, and injects its audio player and bus before returning it. The
 * constructor is private, so create() is the only way to build the factory with its members
 * injector.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SecondsPlaybackControllerFactory implements Factory<SecondsPlaybackController> {
  private final MembersInjector<SecondsPlaybackController> membersInjector;

  private SecondsPlaybackControllerFactory(
        MembersInjector<SecondsPlaybackController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SecondsPlaybackController get() {
    SecondsPlaybackController instance = new SecondsPlaybackController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SecondsPlaybackController> create(
        MembersInjector<SecondsPlaybackController> membersInjector) {
    return new SecondsPlaybackControllerFactory(membersInjector);
  }
}
