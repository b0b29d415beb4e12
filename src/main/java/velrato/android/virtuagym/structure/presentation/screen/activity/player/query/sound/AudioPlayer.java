package velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Plays the player's audio cues (spoken numbers, warnings, milestones, the end-of-item sound, the
 * cheer) from the app's assets on one MediaPlayer. A cue asked for while another plays is queued
 * and follows when the first completes. Each kind of cue honours its sound setting.
 */
public final class AudioPlayer {
    /**
     * Highest rep count that is spoken (picked value: the original limit was lost).
     */
    private static final int MAX_COUNT = 10;
    /**
     * Highest number of remaining seconds that is counted down aloud (picked value).
     */
    private static final int MAX_COUNTDOWN_SECONDS = 5;
    /**
     * Remaining reps that get a "n reps left" warning (picked values; assets audio/reps_n.wav).
     */
    private static final Integer[] REP_WARNING_AMOUNTS = {10, 5};
    /**
     * Remaining seconds that get a warning, and the values that count as milestones (picked).
     */
    private static final Integer[] SECOND_WARNING_AMOUNTS = {30, 10};
    private static final Long[] MILESTONES = {50L, 25L};
    // Asset paths of the cues that have no string resource (picked, beside the audio/ assets).
    private static final String ASSET_NUMBER = "audio/number_%d.wav";
    private static final String ASSET_SECONDS = "audio/seconds_%d.wav";
    private static final String ASSET_MILESTONE = "audio/milestone_%d.wav";
    private static final String ASSET_SOUND = "audio/beep.wav";

    public SoundSettings soundSettings;
    public AssetManager assetManager;
    public ResourceProvider resourceRetriever;
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    private final LinkedList<String> queue = new LinkedList<>();
    private String playingPath;

    public AudioPlayer() {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                playingPath = null;
                String next = queue.poll();
                if (next != null) {
                    play(player, next);
                }
            }
        });
    }

    public static int getMaxCount() {
        return MAX_COUNT;
    }

    public static int getMaxCountdownSeconds() {
        return MAX_COUNTDOWN_SECONDS;
    }

    public static Integer[] getRepWarningAmounts() {
        return REP_WARNING_AMOUNTS;
    }

    public final boolean isCountdownEnabled() {
        return soundSettings.isCountdownEnabled();
    }

    public final boolean isProgressEnabled() {
        return soundSettings.isProgressEnabled();
    }

    public final boolean isMotivationEnabled() {
        return soundSettings.isMotivationEnabled();
    }

    /**
     * The rest countdown's "get ready" cue belongs to the countdown sounds.
     */
    public final boolean isAudioEnabled() {
        return isCountdownEnabled();
    }

    /**
     * The end-of-workout cheer is a motivation sound.
     */
    public final boolean isCheerEnabled() {
        return isMotivationEnabled();
    }

    public final void logPlayback(String cue, String value, boolean enabled) {
        Crashlytics.log(cue + ": " + (enabled ? value : "(disabled)"));
    }

    /**
     * Whether the spoken number is the clip playing right now.
     */
    public final boolean isCountPlaying(int count) {
        return numberPath(count).equals(playingPath);
    }

    /**
     * Whether the spoken number waits in the queue.
     */
    public final boolean isCountScheduled(long count) {
        return queue.contains(numberPath((int) count));
    }

    public final void playCount(int count) {
        playNumber(count);
    }

    public final void playNumber(int number) {
        boolean enabled = isCountdownEnabled();
        logPlayback("playNumber", String.valueOf(number), enabled);
        if (enabled && number > 0 && number <= MAX_COUNT) {
            play(mediaPlayer, numberPath(number));
        }
    }

    /**
     * Returns true when the remaining seconds are a warning amount (the cue is then handled, played
     * or not by the progress setting).
     */
    public final boolean playWarningForRemainingSeconds(int remainingSeconds) {
        if (!Arrays.asList(SECOND_WARNING_AMOUNTS).contains(remainingSeconds)) {
            return false;
        }
        boolean enabled = isProgressEnabled();
        logPlayback("playWarningForRemainingSeconds", String.valueOf(remainingSeconds), enabled);
        if (enabled) {
            play(mediaPlayer, String.format(ASSET_SECONDS, remainingSeconds));
        }
        return true;
    }

    /**
     * Returns true when the value is a milestone (handled, played or not by the motivation setting).
     */
    public final boolean playMilestone(long remaining) {
        if (!Arrays.asList(MILESTONES).contains(remaining)) {
            return false;
        }
        boolean enabled = isMotivationEnabled();
        logPlayback("playMilestone", String.valueOf(remaining), enabled);
        if (enabled) {
            play(mediaPlayer, String.format(ASSET_MILESTONE, remaining));
        }
        return true;
    }

    /**
     * The sound that marks the end of a playlist item.
     */
    public final void playSound() {
        boolean enabled = isProgressEnabled();
        logPlayback("playSound", "done", enabled);
        if (enabled) {
            play(mediaPlayer, ASSET_SOUND);
        }
    }

    /**
     * Plays an asset, or queues it while another clip is playing. A missing or unreadable asset is
     * logged and skipped.
     */
    public final void play(MediaPlayer player, String assetPath) {
        if (playingPath != null && player.isPlaying()) {
            queue.add(assetPath);
            return;
        }
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = assetManager.openFd(assetPath);
            player.reset();
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.prepare();
            player.start();
            playingPath = assetPath;
        } catch (IOException | RuntimeException e) {
            playingPath = null;
            Logger.logErrorMessage("AudioPlayer: cannot play " + assetPath + ": " + e);
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final void stop() {
        queue.clear();
        playingPath = null;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not prepared: nothing is playing
        }
    }

    private static String numberPath(int number) {
        return String.format(ASSET_NUMBER, number);
    }
}
