/*
 * Fills the injectable fields of a PlaylistPlayer from ten Dagger providers. The providers are
 * captured once, through create(), and each injectMembers call asks every provider for a value.
 * Whether a player gets shared or fresh collaborators therefore depends on how each provider is
 * scoped. The PlaylistPlayer factory runs this right after constructing the instance, and the
 * fields stay null until then.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

public final class ActivityPlayerMembersInjector implements MembersInjector<PlaylistPlayer> {
  private final Provider<RepsPlaybackController> repsPlaybackProvider;
  /**
   * Supplies the PlaybackController that is stored in the player's strengthTimeSetActivityPlayer
   * field.
   */
  private final Provider<PlaybackController> sessionProvider;
  private final Provider<SecondsPlaybackController> secondsPlaybackProvider;
  private final Provider<AudioPlayer> audioPlayerProvider;
  /**
   * Supplies the WorkoutInteractor that is stored in the player's activityInfoDataMapper field.
   */
  private final Provider<WorkoutInteractor> activityDetailProvider;
  private final Provider<WorkoutLoader> exerciseProvider;
  /**
   * This provider and the next two feed the player's cardioDataBus, strengthDataBus and
   * videoViewBus fields, in that order.
   */
  private final Provider<CardioDataStore> cardioViewProvider;
  private final Provider<ActivityStrengthEvents> strengthViewProvider;
  private final Provider<PlaybackEvents> videoViewProvider;
  private final Provider<PlayerBus> playerBusProvider;

  private ActivityPlayerMembersInjector(
        Provider<RepsPlaybackController> repsPlaybackProvider,
        Provider<PlaybackController> sessionProvider,
        Provider<SecondsPlaybackController> secondsPlaybackProvider,
        Provider<AudioPlayer> audioPlayerProvider,
        Provider<WorkoutInteractor> activityDetailProvider,
        Provider<WorkoutLoader> exerciseProvider,
        Provider<CardioDataStore> cardioViewProvider,
        Provider<ActivityStrengthEvents> strengthViewProvider,
        Provider<PlaybackEvents> videoViewProvider,
        Provider<PlayerBus> playerBusProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // as is, and the failure appears later as an exception inside injectMembers.
    assert repsPlaybackProvider != null;
    this.repsPlaybackProvider = repsPlaybackProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert secondsPlaybackProvider != null;
    this.secondsPlaybackProvider = secondsPlaybackProvider;
    assert audioPlayerProvider != null;
    this.audioPlayerProvider = audioPlayerProvider;
    assert activityDetailProvider != null;
    this.activityDetailProvider = activityDetailProvider;
    assert exerciseProvider != null;
    this.exerciseProvider = exerciseProvider;
    assert cardioViewProvider != null;
    this.cardioViewProvider = cardioViewProvider;
    assert strengthViewProvider != null;
    this.strengthViewProvider = strengthViewProvider;
    assert videoViewProvider != null;
    this.videoViewProvider = videoViewProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
  }

  @Override
  public void injectMembers(PlaylistPlayer instance) {
    // Rejecting null here gives an explicit message, instead of an exception at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order. If a provider throws, the fields before it are already
    // set and the ones after it stay unset.
    instance.strengthRepSetActivityPlayer = repsPlaybackProvider.get();
    instance.strengthTimeSetActivityPlayer = sessionProvider.get();
    instance.cardioActivityPlayer = secondsPlaybackProvider.get();
    instance.audioPlayer = audioPlayerProvider.get();
    instance.activityInfoDataMapper = activityDetailProvider.get();
    instance.workoutLoader = exerciseProvider.get();
    instance.cardioDataBus = cardioViewProvider.get();
    instance.strengthDataBus = strengthViewProvider.get();
    instance.videoViewBus = videoViewProvider.get();
    instance.playerBus = playerBusProvider.get();
  }

  /**
   * The constructor is private, so this is the only way to build the injector. Every provider has
   * a distinct type argument, so passing the arguments in the wrong order fails to compile.
   */
  public static MembersInjector<PlaylistPlayer> create(
        Provider<RepsPlaybackController> repsPlaybackProvider,
        Provider<PlaybackController> sessionProvider,
        Provider<SecondsPlaybackController> secondsPlaybackProvider,
        Provider<AudioPlayer> audioPlayerProvider,
        Provider<WorkoutInteractor> activityDetailProvider,
        Provider<WorkoutLoader> exerciseProvider,
        Provider<CardioDataStore> cardioViewProvider,
        Provider<ActivityStrengthEvents> strengthViewProvider,
        Provider<PlaybackEvents> videoViewProvider,
        Provider<PlayerBus> playerBusProvider) {
    return new ActivityPlayerMembersInjector(repsPlaybackProvider, sessionProvider,
        secondsPlaybackProvider, audioPlayerProvider, activityDetailProvider, exerciseProvider,
        cardioViewProvider, strengthViewProvider, videoViewProvider, playerBusProvider);
  }
}
