package velrato.android.virtuagym.structure.domain.activityplayer;

/**
 * One way of playing a playlist item (reps counted on a timer, a timed set, a cardio duration).
 * PlaylistPlayer swaps between them and learns through the listener when the item is done.
 */
public interface PlaybackControl {
    void setListener(PlaybackListener listener);

    void start();

    /**
     * Ends the item: the countdown is dropped and the listener is cleared.
     */
    void stop();

    /**
     * Halts the countdown; a later start() continues from where it stopped.
     */
    void pause();

    interface PlaybackListener {
        void onPlaybackFinished();
    }
}
