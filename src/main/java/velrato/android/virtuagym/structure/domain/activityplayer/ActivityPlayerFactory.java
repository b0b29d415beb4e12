/*
 * Builds PlaylistPlayer instances for Dagger. get() creates a new player with its no-argument
 * constructor and passes it to the stored members injector, so the player's fields are filled
 * before the caller receives it.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPlayerFactory implements Factory<PlaylistPlayer> {
  private final MembersInjector<PlaylistPlayer> membersInjector;

  private ActivityPlayerFactory(MembersInjector<PlaylistPlayer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlaylistPlayer get() {
    PlaylistPlayer instance = new PlaylistPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlaylistPlayer> create(MembersInjector<PlaylistPlayer> membersInjector) {
    return new ActivityPlayerFactory(membersInjector);
  }
}
