/*
 * Dagger factory for RepsPlaybackController. Each get() builds a new controller, with its own
 * timer and item state, and injects its audio player and bus before returning it. The constructor
 * is private, so create() is the only way to build the factory.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RepsPlaybackControllerFactory implements Factory<RepsPlaybackController> {
  private final MembersInjector<RepsPlaybackController> membersInjector;

  private RepsPlaybackControllerFactory(MembersInjector<RepsPlaybackController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RepsPlaybackController get() {
    RepsPlaybackController instance = new RepsPlaybackController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepsPlaybackController> create(
        MembersInjector<RepsPlaybackController> membersInjector) {
    return new RepsPlaybackControllerFactory(membersInjector);
  }
}
