/*
 * Shows an end-of-workout dialog fragment. newInstance stores the total seconds and calories as
 * arguments, onCreate injects the audio player, onCreateDialog inflates and binds the view and
 * writes the totals, and onStart runs chained scale and fade animations and plays a cheer when it
 * is enabled. Cancelling or pressing the dismiss button closes the dialog and notifies the
 * optional listener, and the bound views are released in onDestroyView.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.sound.AudioPlayer;

import fenterix.android.common.ui.SimpleAnimationListener;

public class WorkoutCompleted extends DialogFragment {

    @InjectView(R.id.stars_left) ImageView mStarsLeft;
    @InjectView(R.id.stars_middle) ImageView mStarsMiddle;
    @InjectView(R.id.stars_right) ImageView mStarsRight;
    @InjectView(R.id.stars_tail_left) ImageView mStarsTailLeft;
    @InjectView(R.id.stars_tail_middle) ImageView mStarsTailMiddle;
    @InjectView(R.id.stars_tail_right) ImageView mStarsTailRight;
    @InjectView(R.id.label_left) ImageView mLabelLeft;
    @InjectView(R.id.label_middle) ImageView mLabelMiddle;
    @InjectView(R.id.label_right) ImageView mLabelRight;
    @InjectView(R.id.label_text) ImageView mLabelText;
    @InjectView(R.id.time_total) TextView mTotalDuration;
    @InjectView(R.id.calories_total) TextView mTotalCalories;

    /**
     * Injected in onCreate; onStart dereferences it without a null check, which works because the
     * fragment lifecycle runs onCreate before onStart.
     */
    AudioPlayer playerPresenter;

    /**
     * Optional: both cancel and the dismiss button skip the notification when it is null.
     */
    public WorkoutCompletedListener listener;

    public interface WorkoutCompletedListener {
        void onDismiss();
    }

    /**
     * Duration is in seconds, since onCreateDialog divides it by 60. Keeping both values in the
     * arguments bundle lets them survive fragment recreation.
     */
    public static WorkoutCompleted newInstance(int totalDuration, int totalCalories) {
        Bundle args = new Bundle();
        args.putInt("total_duration", totalDuration);
        args.putInt("total_calories", totalCalories);

        WorkoutCompleted workoutCompleteDialog = new WorkoutCompleted();
        workoutCompleteDialog.setArguments(args);

        return workoutCompleteDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VirtuagymComponents.createPresentationComponent(getActivity()).inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because the AlertDialog hosts the view through setView.
        View dialog = inflater.inflate(R.layout.dialog_workout_completed, null);
        ButterKnife.inject(this, dialog);

        // Seconds are rounded to the nearest minute, halves up: 150 s gives 2.5 + 0.5 = 3, while
        // 89 s gives about 1.98, which truncates to 1. The same count picks the plural form and
        // fills the format.
        mTotalDuration.setText(getResources().getQuantityString(R.plurals.duration_minutes,
                (int) (getArguments().getInt("total_duration") / 60.f + 0.5),
                (int) (getArguments().getInt("total_duration") / 60.f + 0.5)));
        mTotalCalories.setText(getString(R.string.calories, getArguments().getInt("total_calories")));
        builder.setView(dialog);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets a touch outside the dialog cancel it, which reaches onCancel and from there the
        // listener.
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Three grow-and-fade bursts, one per star image, differing only in their pivot point,
        // given as a fraction of the view size.
        Animation bottomStarsAnimation = createPivotAnimation(0.2f, 0.4f);
        Animation topStarsAnimation = createPivotAnimation(0.8f, 0.4f);
        Animation middleStarAnimation = createPivotAnimation(0.5f, 0.2f);

        // The first int is the start offset and the second the length. The left tail waits 150 ms
        // and scales for 200 ms, the right waits 200 ms for 200 ms, and the middle waits 100 ms
        // for 300 ms. When each finishes, it reveals its star and plays the burst on it.
        Animation tailLeftAnimation = createStarAnimation(150, 200, mStarsLeft, bottomStarsAnimation);
        Animation tailRightAnimation = createStarAnimation(200, 200, mStarsRight, topStarsAnimation);
        Animation tailMiddleAnimation = createStarAnimation(100, 300, mStarsMiddle, middleStarAnimation);

        // The label steps are built back to front because each needs the next one to start it from
        // its end listener: middle label, then left and right labels, then the label text, 300 ms
        // each.
        final Animation labelMiddleAnimation = createLabelMiddleAnimation();

        Animation labelAdditionalAnimation = createLabelAdditionalAnimation(labelMiddleAnimation);

        Animation labelAnimation = createLabelAnimation(labelAdditionalAnimation);

        mLabelMiddle.setAnimation(labelAnimation);
        mStarsTailLeft.setAnimation(tailLeftAnimation);
        mStarsTailMiddle.setAnimation(tailMiddleAnimation);
        mStarsTailRight.setAnimation(tailRightAnimation);

        mLabelMiddle.getAnimation().startNow();
        mStarsTailLeft.getAnimation().startNow();
        mStarsTailMiddle.getAnimation().startNow();
        mStarsTailRight.getAnimation().startNow();

        // Logs whether the cheer is enabled and plays it if so
        AudioPlayer audioPlayer = playerPresenter;
        Crashlytics.log(new StringBuilder("playEndOfWorkoutCheer: ")
                .append(audioPlayer.isCheerEnabled() ? "yeah!" : "(disabled)").toString());
        if (audioPlayer.isCheerEnabled()) {
            // Reads the player's media player and resource lookup directly; the cheer asset path
            // comes from a string resource.
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            ResourceProvider resourceRetriever = audioPlayer.resourceRetriever;
            String path = resourceRetriever.getString(R.string.assetpath_audio_cheer);
            audioPlayer.play(mediaPlayer, path);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after its view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // state has been saved.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @OnClick(R.id.button_dismiss)
    public void OnDismissButtonClicked() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Grows a tail image from 30% to full size about the point at half width and 80% height,
     * decelerating. When it ends, it shows imageView and starts nextAnimation on it, which chains
     * each tail to its star.
     */
    private Animation createStarAnimation(int duration, int delay, final ImageView imageView, final Animation nextAnimation) {
        Animation animation = new ScaleAnimation(
                0.3f, 1f,
                0.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(1 * delay);
        animation.setStartOffset(1 * duration);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
                imageView.startAnimation(nextAnimation);
            }
        });
        return animation;
    }

    /**
     * Scales from 1x to 2x about (x, y) while fading from opaque to transparent, both over 400 ms.
     * Passing true to AnimationSet makes its decelerate interpolator apply to both children. For
     * example, (0.5, 0.2) grows out from the point half across and one fifth down the view.
     */
    private static Animation createPivotAnimation(float x, float y) {
        AnimationSet animation = new AnimationSet(true);
        animation.setInterpolator(new DecelerateInterpolator());

        Animation scaleAnimation = new ScaleAnimation(
                1f, 2f,
                1f, 2f,
                Animation.RELATIVE_TO_SELF, x,
                Animation.RELATIVE_TO_SELF, y
        );
        scaleAnimation.setDuration(400);
        animation.addAnimation(scaleAnimation);

        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(400);
        animation.addAnimation(fadeOutAnimation);

        return animation;
    }

    /**
     * Grows the middle label to full size, with width starting at 30% and height at 70%. When it
     * ends, it reveals the left and right labels and starts the same animation object on both.
     */
    private Animation createLabelAnimation(final Animation starsAnimation) {
        Animation animation = new ScaleAnimation(
                0.3f, 1f,
                0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        animation.setDuration(300);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                mLabelLeft.setVisibility(View.VISIBLE);
                mLabelLeft.startAnimation(starsAnimation);
                mLabelRight.setVisibility(View.VISIBLE);
                mLabelRight.startAnimation(starsAnimation);
            }
        });
        return animation;
    }

    /**
     * Same growth with an overshoot and a pivot at 40% height; when it ends, it reveals the label
     * text and starts the given animation on it.
     */
    private Animation createLabelAdditionalAnimation(final Animation starsAnimation) {
        final ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.3f, 1f,
                0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.4f
        );
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                mLabelText.setVisibility(View.VISIBLE);
                mLabelText.startAnimation(starsAnimation);
            }
        });
        return scaleAnimation;
    }

    /**
     * Fades in while growing like the other label steps, over 300 ms with a shared overshoot
     * interpolator; it is the last step, played on the label text.
     */
    private Animation createLabelMiddleAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new OvershootInterpolator());

        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        animationSet.addAnimation(fadeInAnimation);

        Animation scaleAnimation = new ScaleAnimation(
                0.3f, 1f,
                0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
        );
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);

        return animationSet;
    }
}
