/*
 * Sets the two injected fields of a PlaybackController, audioPlayer and playerBus, from the
 * providers it was created with; PlaybackControllerFactory calls it right after construction.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class PlaybackControllerMembersInjector implements MembersInjector<PlaybackController> {
  private final javax.inject.Provider<AudioPlayer> audioPlayerProvider;

  private final javax.inject.Provider<PlayerBus> playerBusProvider;

  @Override
  public void injectMembers(PlaybackController instance) {
    // A null target fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the same objects come back is up to the
    // providers.
    instance.audioPlayer = audioPlayerProvider.get();
    instance.playerBus = playerBusProvider.get();
  }

  private PlaybackControllerMembersInjector(
      javax.inject.Provider<AudioPlayer> audioPlayerProvider,
      javax.inject.Provider<PlayerBus> playerBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException in injectMembers.
    assert audioPlayerProvider != null;
    this.audioPlayerProvider = audioPlayerProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
  }

  public static MembersInjector<PlaybackController> create(
      javax.inject.Provider<AudioPlayer> audioPlayerProvider,
      javax.inject.Provider<PlayerBus> playerBusProvider) {
    return new PlaybackControllerMembersInjector(
        audioPlayerProvider, playerBusProvider);
  }
}
