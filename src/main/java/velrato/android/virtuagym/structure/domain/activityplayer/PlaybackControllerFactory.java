/*
 * Supplies PlaybackController instances to Dagger: get() builds one with the no-argument
 * constructor and has the members injector set its audioPlayer and playerBus before returning it.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaybackControllerFactory implements Factory<PlaybackController> {
  private final MembersInjector<PlaybackController> membersInjector;

  @Override
  public PlaybackController get() {
    PlaybackController instance = new PlaybackController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlaybackControllerFactory(MembersInjector<PlaybackController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlaybackController> create(MembersInjector<PlaybackController> membersInjector) {
    return new PlaybackControllerFactory(membersInjector);
  }
}
