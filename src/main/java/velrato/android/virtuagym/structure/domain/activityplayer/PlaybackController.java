/*
 * Runs a rep countdown for the current playlist item off a one-second CountdownTimer. start, pause
 * and stop drive the timer, and each tick of the inner TickListener lowers the item's
 * remainingReps, may speak the new count through audioPlayer and publishes it on playerBus. When
 * the timer finishes, the listener given to setListener is told that playback ended. audioPlayer
 * and playerBus are set by PlaybackControllerMembersInjector, and currentPlaylistItem must be
 * non-null before the first tick because onTick reads it without a check.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

public final class PlaybackController implements PlaybackControl {
    public AudioPlayer audioPlayer;

    public PlayerBus playerBus;

    PlaybackControl.PlaybackListener listener;
    RepsPlaylistItem currentPlaylistItem;
    final velrato.android.virtuagym.structure.domain.timer.CountdownTimer timer = new velrato.android.virtuagym.structure.domain.timer.CountdownTimer(velrato.android.virtuagym.structure.domain.timer.TickInterval.SECONDS, new TickListener());

    @Override
    public final void setListener(PlaybackControl.PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void start() {
        timer.start();
    }

    @Override
    public final void stop() {
        // Clearing the listener means a later onFinished finds null and reports nothing until
        // setListener is called again.
        timer.reset();
        this.listener = null;
    }

    @Override
    public final void pause() {
        timer.pause();
    }

    private final class TickListener implements velrato.android.virtuagym.structure.domain.timer.CountdownTimer.CountdownListener {
        @Override
        public final void onTick(int timeLeft) {
            // Counts the current item down by one on every tick and plays the spoken count where allowed.
            int remainingReps = currentPlaylistItem.remainingReps;

            // The count stops at zero, so an item already at 0 stays at 0 and 0 is emitted again
            // on each further tick.
            if (remainingReps > 0) {
                remainingReps--;
            }

            currentPlaylistItem.remainingReps = remainingReps;

            // No count is spoken at zero or for an activity with a client note (as the other controllers).
            if (!currentPlaylistItem.activityInfo.hasClientNote() && remainingReps > 0) {
                boolean soundEffectIsMuted = audioPlayer.isCountPlaying(remainingReps);
                if ((!soundEffectIsMuted) && (!audioPlayer.isCountScheduled((long) remainingReps))) {
                    // For example, if getMaxCount() returned 10, a count of 12 plays nothing while
                    // 10 down to 1 can be spoken.
                    boolean canPlay = remainingReps <= AudioPlayer.getMaxCount() ? true : false;
                    if ((canPlay)) {
                        audioPlayer.playCount(remainingReps);
                    }
                }
            }
            playerBus.emitReps(remainingReps);
        }

        @Override
        public final void onFinished() {
            // The field is read once, so the null check and the call use the same reference.
            PlaybackControl.PlaybackListener playbackListener = listener;
            if (playbackListener != null) {
                playbackListener.onPlaybackFinished();
            }
        }
    }
}
