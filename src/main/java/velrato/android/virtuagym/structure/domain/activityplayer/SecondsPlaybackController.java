/*
 * Plays a timed activity with a countdown that ticks once per second. Each tick converts the
 * remaining milliseconds to whole seconds and may play one audio cue. It then stores the remaining
 * time on the current DurationPlaylistItem and publishes it on PlayerBus. When the countdown
 * finishes, the listener, if one is set, is told playback ended. This class never sets the
 * countdown's remaining time; it only starts, pauses and resets the timer.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.domain.timer.TickInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class SecondsPlaybackController implements PlaybackControl {
  @Inject
  public AudioPlayer audioPlayer;
  @Inject
  public PlayerBus playerBus;

  final CountdownTimer timer = new CountdownTimer(TickInterval.SECONDS, new SecondsTickListener());
  PlaybackControl.PlaybackListener listener;
  DurationPlaylistItem currentItem;

  @Override
  public final void start() {
    timer.start();
  }

  @Override
  public final void stop() {
    // As in the reps controller, stop drops the listener, so setListener must be called again
    // before the next run reports its finish.
    timer.reset();
    listener = (PlaybackControl.PlaybackListener) null;
  }

  @Override
  public final void pause() {
    timer.pause();
  }

  @Override
  public final void setListener(PlaybackControl.PlaybackListener listener) {
    this.listener = listener;
  }

  private final class SecondsTickListener implements CountdownTimer.CountdownListener {
    @Override
    public final void onTick(int remainingMillis) {
      SecondsPlaybackController controller = SecondsPlaybackController.this;
      TimeSpan timeSpan = new TimeSpan(remainingMillis, TimeUnit.MILLISECONDS);
      int exerciseRemaining = timeSpan.getTotalSeconds();
      DurationPlaylistItem currentItem = controller.currentItem;
      // Sessions with a client note get no cues at all, but their remaining time is still stored
      // and published.
      if (!currentItem.activityInfo.hasClientNote()) {
        if (exerciseRemaining > 0) {
          AudioPlayer audioPlayer = controller.audioPlayer;

          // Cue priority: a warning first, then a milestone, then the spoken number. Example: at 3
          // seconds, if neither a warning nor a milestone applies and 3 is within the countdown
          // maximum, "3" is spoken.
          if (!audioPlayer.playWarningForRemainingSeconds(exerciseRemaining)) {
            audioPlayer = controller.audioPlayer;

            if (!audioPlayer.playMilestone((long) exerciseRemaining)) {
              int totalSeconds = timeSpan.getTotalSeconds();
              // Numbers are spoken only from 1 up to the countdown maximum, so longer remaining
              // times stay silent unless a warning or milestone applies.
              if (1 <= totalSeconds && totalSeconds <= AudioPlayer.getMaxCountdownSeconds()) {
                audioPlayer = controller.audioPlayer;

                audioPlayer.playNumber(exerciseRemaining);
              }
            }
          }
        }
      }

      // This runs on every tick, whether or not a cue played, so the item and all subscribers
      // always see the latest remaining time.
      currentItem = controller.currentItem;
      currentItem.setDuration(timeSpan);

      PlayerBus.emitDuration(timeSpan);
    }

    @Override
    public final void onFinished() {
      PlaybackControl.PlaybackListener listener = SecondsPlaybackController.this.listener;
      if (listener != null) {
        listener.onPlaybackFinished();
      }
    }
  }
}
