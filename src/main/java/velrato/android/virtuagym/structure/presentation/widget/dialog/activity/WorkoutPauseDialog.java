/*
 * Shows a workout pause as a dialog with a countdown text, a hand view turned once around its
 * centre over the pause, a title, a subtitle and an optional thumbnail. A CountdownTimer ticking
 * every tenth of a second drives the text and audio cues through PauseCountdownListener, while
 * CountdownAnimation keeps the hand in step by freezing its angle while paused. The started and
 * counting flags, changed only by startCountdown, resumeCountdown and stopCountdown, decide what
 * the shared click handler does. The remaining time is written back into the "duration" argument
 * on every tick. Skipping, cancelling or finishing dismisses the dialog and notifies
 * dismissListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.timer.CountdownTimer;
import velrato.android.virtuagym.structure.domain.timer.TickInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

/**
 * Dialog that counts down a pause in a workout, with a pause/resume button and a skip button.
 */
public final class WorkoutPauseDialog extends DialogFragment {

    /**
     * Package-private so WorkoutPauseDialogMembersInjector can assign them during the injection in
     * onCreate; both are null before that.
     */
    AudioPlayer audioPlayer;
    ImageLoader imageLoader;

    /**
     * Cleared by stopCountdown, so once the dialog has been paused (onPause included) onStart
     * leaves the countdown stopped and shows the resume label.
     */
    private boolean autoStart = true;
    /**
     * started becomes true on the first start and is never reset; counting is true only while the
     * timer runs, and together they choose start, pause or resume on click.
     */
    private boolean started;
    private boolean counting;
    private View handView;
    private TextView countdownView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView thumbView;
    private Button pauseButton;
    private CountdownAnimation countdownAnimation;
    /**
     * Created with the fragment, so its ticks always go to PauseCountdownListener; onStart sets
     * remainingMillis before any start call.
     */
    private CountdownTimer countdownTimer = new CountdownTimer(TickInterval.TENTH_OF_A_SECOND, new PauseCountdownListener());
    /**
     * Notified after the dialog dismisses itself by skip, cancel or finish; cleared in onDetach.
     */
    public DismissListener dismissListener;

    /**
     * Takes the pause length in seconds and stores it in milliseconds, so 30 becomes a "duration"
     * of 30000; later ticks overwrite it with the remaining time.
     */
    public static WorkoutPauseDialog newInstance(int countdownDuration, String title, String subtitle, String thumbnail) {
        WorkoutPauseDialog pauseDialog = new WorkoutPauseDialog();
        Bundle args = new Bundle();
        args.putInt("duration", countdownDuration * 1000);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putString("thumbnail", thumbnail);
        pauseDialog.setArguments(args);

        return pauseDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Crashlytics.log("onCreate: ");
        super.onCreate(savedInstanceState);
        VirtuagymComponents.createPresentationComponent(getActivity()).inject(this);
        countdownAnimation = new CountdownAnimation();
        countdownAnimation.setInterpolator(new LinearInterpolator());
        // The length comes from the "duration" argument, so a fragment recreated after some ticks
        // makes its one full turn over the remaining time instead of the original pause.
        countdownAnimation.setDuration(getArguments().getInt("duration"));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_workout_pause, null);

        handView = root.findViewById(R.id.hand);
        countdownView = (TextView) root.findViewById(R.id.countdown);
        titleView = (TextView) root.findViewById(R.id.title);
        subtitleView = (TextView) root.findViewById(R.id.subtitle);
        thumbView = (ImageView) root.findViewById(R.id.thumb);
        pauseButton = (Button) root.findViewById(R.id.button_pause);

        // The first click starts the countdown; later clicks pause while counting and resume
        // otherwise.
        View.OnClickListener pauseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!started) {
                    startCountdown();
                } else {
                    if (counting) {
                        stopCountdown();
                    } else {
                        resumeCountdown();
                    }
                }
            }
        };

        // The stopwatch view and the pause button share this handler, so tapping either one
        // toggles the same state.
        root.findViewById(R.id.stopwatch).setOnClickListener(pauseClickListener);

        pauseButton.setOnClickListener(pauseClickListener);

        root.findViewById(R.id.button_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipWorkout();
            }
        });

        builder.setView(root);

        return builder.create();
    }

    /**
     * Resets the timer, dismisses even after state has been saved, then notifies the listener if
     * one is still set; unlike onFinished it does not stop the audio player.
     */
    private void skipWorkout() {
        countdownTimer.reset();
        dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A touch outside cancels the dialog, and onCancel treats that as a skip.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the remaining time when the countdown has already ticked; the text rounds up, so
        // 2500 ms shows 00:03 and 30000 ms shows 00:30.
        int duration = getArguments().getInt("duration");
        countdownTimer.remainingMillis = duration;
        updateCountdown((int) Math.ceil(duration / 1000f));

        String title = getArguments().getString("title");
        titleView.setText(title);

        String subtitle = getArguments().getString("subtitle");
        subtitleView.setText(subtitle);

        String thumbnail = getArguments().getString("thumbnail");
        // isEmpty covers both null and empty names; with neither, no image load is made.
        if (!TextUtils.isEmpty(thumbnail)) {
            String enduranceThumbnailSize = AppBase.instance.getStaticHostname() + "/thumb/" + "/activity/thumb/hd" + "/" + thumbnail;
            imageLoader.load(enduranceThumbnailSize).centerCrop().placeholder(R.drawable.img_activity_default_thumb_strength).into(thumbView);
        }

        // Auto-start applies only until the first stopCountdown; after that the user must press
        // the button, which then reads resume.
        if (autoStart) {
            if (started) {
                resumeCountdown();
            } else {
                startCountdown();
            }
        } else {
            pauseButton.setText(R.string.btn_workout_pause_resume);
        }
    }

    @Override
    public void onPause() {
        Crashlytics.log("onPause");
        super.onPause();
        // Stopping here also clears autoStart, so coming back to the screen leaves the pause
        // halted until the user resumes it.
        stopCountdown();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel, by back press or by touching outside, counts as a skip and ends the pause
        // early.
        skipWorkout();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps a later finish or skip from calling into a host that is no
        // longer attached.
        dismissListener = null;
    }

    public interface DismissListener {
        void onDismiss();
    }

    private void startCountdown() {
        Crashlytics.log("startCountdown");
        started = true;
        counting = true;
        pauseButton.setText(R.string.btn_workout_pause_pause);

        countdownTimer.start();

        // The animation is started only here; resume and stop just flip its paused flag.
        handView.startAnimation(countdownAnimation);
    }

    private void resumeCountdown() {
        Crashlytics.log("resumeCountdown");
        counting = true;
        pauseButton.setText(R.string.btn_workout_pause_pause);

        countdownTimer.start();

        // Clearing paused lets the hand carry on from the start time that was shifted during the
        // pause.
        countdownAnimation.paused = false;
    }

    private void stopCountdown() {
        Crashlytics.log("stopCountdown");
        counting = false;
        pauseButton.setText(R.string.btn_workout_pause_resume);

        countdownTimer.cancel();

        CountdownAnimation animation = countdownAnimation;
        // pausedOffset is reset only on the change into paused, so the next frame captures the
        // elapsed time afresh; a repeated stop keeps the offset already captured.
        if (!animation.paused) {
            animation.pausedOffset = 0;
            animation.paused = true;
        }
        autoStart = false;
    }

    private void updateCountdown(int countdownInSeconds) {
        countdownView.setText(DateUtils.formatElapsedTime(countdownInSeconds));
    }

    final class CountdownAnimation extends RotateAnimation {

        long pausedOffset = 0;
        boolean paused = false;

        public CountdownAnimation() {
            // Turns from 0 to 360 degrees around the view's own centre, one full turn per
            // animation duration.
            super(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        // While paused, the start time is moved along with the clock so the rotation stays in place.
        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation) {
            // Example: started at 1000 and paused at frame time 4000 gives an offset of 3000; at
            // 5000 the start becomes 2000, so the elapsed time stays 3000 and the angle does not
            // change.
            if (paused && pausedOffset == 0) {
                pausedOffset = currentTime - getStartTime();
            }

            if (paused) {
                setStartTime(currentTime - pausedOffset);
            }

            return super.getTransformation(currentTime, outTransformation);
        }
    }

    private final class PauseCountdownListener implements CountdownTimer.CountdownListener {
        @Override
        public void onTick(int remainingTime) {
            // Saving the remaining time in the arguments lets onStart and a recreated fragment
            // continue from here rather than from the full length.
            getArguments().putInt("duration", remainingTime);
            // Only ticks on a whole second refresh the text or play audio: at 10000 ms the
            // get-ready clip plays, from 5000 ms down the second count goes to playNumber, and
            // ticks from 9000 to 6000 ms only update the text.
            boolean countdownChanged = remainingTime % 1000 == 0;
            if (countdownChanged) {
                if (remainingTime == 10000) {
                    AudioPlayer player = audioPlayer;
                    Crashlytics.log("playGetReady: " + (player.isAudioEnabled() ? "get ready!" : "(disabled)"));
                    if (player.isAudioEnabled()) {
                        // The get-ready asset path is resolved through the player's own resource
                        // provider and played on its own media player.
                        MediaPlayer mediaPlayer = player.mediaPlayer;
                        ResourceProvider resourceRetriever = player.resourceRetriever;
                        String assetPath = resourceRetriever.getString(R.string.assetpath_audio_get_ready);
                        player.play(mediaPlayer, assetPath);
                    }
                } else if (remainingTime <= 5000) {
                    audioPlayer.playNumber(remainingTime / 1000);
                }
                updateCountdown(remainingTime / 1000);
            }
        }

        @Override
        public void onFinished() {
            // Stops the audio player, then dismisses and notifies the listener as skipWorkout
            // does, but without resetting the timer.
            audioPlayer.stop();
            dismissAllowingStateLoss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }
}
