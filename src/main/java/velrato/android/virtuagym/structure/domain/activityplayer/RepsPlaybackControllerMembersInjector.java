/*
 * Fills RepsPlaybackController's two injected fields, the audio player and the bus, from providers
 * captured at construction. Each call asks the providers again, so the collaborators a controller
 * gets depend on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class RepsPlaybackControllerMembersInjector implements MembersInjector<RepsPlaybackController> {
  private final Provider<AudioPlayer> audioPlayerProvider;
  private final Provider<PlayerBus> playerBusProvider;

  private RepsPlaybackControllerMembersInjector(
        Provider<AudioPlayer> audioPlayerProvider, Provider<PlayerBus> playerBusProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider surfaces
    // as an exception later, inside injectMembers.
    assert audioPlayerProvider != null;
    this.audioPlayerProvider = audioPlayerProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
  }

  @Override
  public void injectMembers(RepsPlaybackController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.audioPlayer = audioPlayerProvider.get();
    instance.playerBus = playerBusProvider.get();
  }

  public static MembersInjector<RepsPlaybackController> create(
        Provider<AudioPlayer> audioPlayerProvider, Provider<PlayerBus> playerBusProvider) {
    return new RepsPlaybackControllerMembersInjector(audioPlayerProvider, playerBusProvider);
  }
}
