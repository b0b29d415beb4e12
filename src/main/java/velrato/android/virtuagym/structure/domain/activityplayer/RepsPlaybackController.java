/*
 * Plays a set counted in repetitions by counting reps down on a timer. Each time the countdown
 * finishes, one rep is taken off the current RepsPlaylistItem and the new count is published on
 * PlayerBus. Then an audio cue may play and the timer is rearmed for one more per-rep interval; at
 * zero, the listener is told playback finished instead. currentItem must be set before the timer
 * first finishes, because the finish handler reads it without a null check.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import android.media.MediaPlayer;

import java.util.Arrays;

import javax.inject.Inject;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.domain.timer.TickInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class RepsPlaybackController implements PlaybackControl {
  @Inject
  public AudioPlayer audioPlayer;
  @Inject
  public PlayerBus playerBus;

  /**
   * The timer ticks every tenth of a second, but onTick does nothing, so only the finish of each
   * countdown drives playback.
   */
  private final CountdownTimer timer = new CountdownTimer(TickInterval.TENTH_OF_A_SECOND, new RepsTickListener());
  PlaybackControl.PlaybackListener listener;
  RepsPlaylistItem currentItem;

  @Override
  public final void stop() {
    // stop resets the timer and drops the listener. A later finish is reported to no one until
    // setListener is called again.
    this.timer.reset();
    this.listener = null;
  }

  @Override
  public final void setListener(PlaybackControl.PlaybackListener listener) {
    this.listener = listener;
  }

  @Override
  public final void start() {
    this.timer.start();
  }

  @Override
  public final void pause() {
    this.timer.pause();
  }

  private final class RepsTickListener implements CountdownTimer.CountdownListener {
    @Override
    public final void onTick(int remainingMillis) {}

    @Override
    public final void onFinished() {
      RepsPlaybackController controller = RepsPlaybackController.this;
      RepsPlaylistItem currentItem = controller.currentItem;

      int remainingReps = currentItem.remainingReps;
      // The count never goes below zero. An item that starts at 0 publishes 0 and finishes at
      // once. Example: at 3, the handler publishes 2, may play a cue and restarts; at 1, it
      // publishes 0, notifies the listener and does not restart.
      if (remainingReps > 0) {
        remainingReps--;
        currentItem = controller.currentItem;

        currentItem.remainingReps = remainingReps;
      }

      PlayerBus.emitReps(remainingReps);
      if (remainingReps <= 0) {
        PlaybackControl.PlaybackListener listener = controller.listener;
        if (listener != null) {
          listener.onPlaybackFinished();
        }
      } else {
        currentItem = controller.currentItem;

        remainingReps = currentItem.remainingReps;
        AudioPlayer audioPlayer = controller.audioPlayer;

        boolean handled = false;
        // A warning amount counts as handled even when progress sounds are disabled. The
        // milestone and number cues are then skipped.
        if (Arrays.asList(AudioPlayer.getRepWarningAmounts()).contains(Integer.valueOf(remainingReps))) {

          boolean progressEnabled = audioPlayer.isProgressEnabled();
          audioPlayer.logPlayback("playWarningForRemainingReps", String.valueOf(remainingReps), progressEnabled);
          if (progressEnabled) {
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            ResourceProvider resourceRetriever = audioPlayer.resourceRetriever;

            // The path of the warning sound is built by formatting a string resource with the
            // remaining count.
            String assetPath = resourceRetriever.getStringWithInt(R.string.assetpath_audio_reps, remainingReps);
            audioPlayer.play(mediaPlayer, assetPath);
          }

          handled = true;
        }

        // Fallback when no warning applied: a milestone cue first, then the spoken number. The
        // number is skipped when the session has a client note.
        if (!handled) {

          audioPlayer = controller.audioPlayer;

          if (!audioPlayer.playMilestone((long) remainingReps)) {

            currentItem = controller.currentItem;

            if (!currentItem.activityInfo.hasClientNote()) {

              audioPlayer = controller.audioPlayer;

              audioPlayer.playNumber(remainingReps);
            }
          }
        }

        // Rearms the timer so the next rep gets a full interval.
        controller.startTimerForCurrentItem();
      }
    }
  }

  /**
   * Each rep lasts the session's getDurationMs. The interval is reset every time because the
   * countdown has run out.
   */
  final void startTimerForCurrentItem() {
    this.timer.setRemainingMillis(this.currentItem.activityInfo.getDurationMs());
    this.timer.start();
  }
}
