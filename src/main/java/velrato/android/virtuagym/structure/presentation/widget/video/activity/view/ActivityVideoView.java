/*
 * A RelativeLayout that inflates its video layout, binds its child views and wires click and
 * MediaPlayer listeners. It then gets its dependencies injected and registers itself as the
 * presenter's showPreview. From then on, PlaybackPresenter holds the playback state and drives the
 * display through the ActivityVideoContract methods here, many of which are thin aliases for a few
 * view operations. Taps and player callbacks read and change presenter flags to decide between
 * pausing, offering pro, downloading or playing. subscribe and release are meant as a pair:
 * subscribe registers bus listeners into presenter.subscriptions, and release pauses and clears
 * them.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PauseOnCompleteListener;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PauseOnErrorListener;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PauseOnResumeListener;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PauseOnSeekListener;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PauseOnStopListener;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;

import java.io.File;

import javax.inject.Inject;

/**
 * Shows the video of an activity.
 * <p/>
 * Clicking the video frame pauses a playing video. Otherwise, when playing isn't allowed for the user,
 * a dialog to become pro is shown; when it is, the video is started, downloading it first when it
 * isn't stored locally yet.
 */
public class ActivityVideoView extends RelativeLayout implements ActivityVideoContract {

    /**
     * Set by ButterKnife.inject in initViews from the inflated layout; nulled by the injector's
     * reset.
     */
    @InjectView(R.id.videoframe) View mVideoFrame;
    @InjectView(R.id.overlay) View mOverlay;
    @InjectView(R.id.still) ImageView mStill;
    @InjectView(R.id.video) HackedVideoView mVideo;
    @InjectView(R.id.button_start_pause) ImageView mPlayPauseButton;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.pro_only) View mProOnly;

    /**
     * Filled by the members injector; all three stay null in edit mode, where injection is
     * skipped.
     */
    @Inject DialogFactory dialogFactory;
    /**
     * The listeners below read its flags isPlaying, isReady, autoPlay and downloadFailed on every
     * event.
     */
    @Inject public PlaybackPresenter presenter; // TODO should this be public ?
    @Inject ImageLoader imageLoader;

    /**
     * Returned by isAutoPlay, which the click handler reads through presenter.showPreview; it is
     * separate from presenter.autoPlay, which the player callbacks use.
     */
    public boolean autoPlay = false;

    /**
     * Only the attribute-set constructors exist, and both run the same setup.
     */
    public ActivityVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public ActivityVideoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initViews();
    }

    private void initViews() {
        // With a null root and no attach, the inflated view gets default layout params from
        // addView rather than any parent-derived ones.
        View videoView = LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_video_view, null, false);
        addView(videoView);
        // Must precede the listener setup below, which dereferences mVideoFrame and mVideo.
        ButterKnife.inject(this, videoView);

        // Tap ladder: playing pauses; not ready only logs; not allowed shows the pro dialog;
        // autoPlay restarts from 0 and plays; downloadFailed plays at once; otherwise a
        // downloadable video missing from filesDir is downloaded first. Example: ready, allowed,
        // autoPlay false, downloadFailed false, downloadable, file absent gives
        // downloadVideo(true).
        mVideoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.log("onVideoFrameClicked");

                if (presenter.isPlaying) {
                    presenter.pause();
                } else if (!presenter.isReady) {
                    Logger.logMessage("playVideo - no activity info prepared");
                } else {
                    presenter.log("playVideo");

                    if (!presenter.isPlayAllowed()) {
                        presenter.showPreview.showProDialog();
                    } else if (presenter.showPreview.isAutoPlay()) {
                        restartVideo();
                        presenter.startPlayback();
                    } else if (presenter.downloadFailed) {
                        presenter.startPlayback();
                    } else {
                        WorkoutSession activityInfo = presenter.activityInfo;
                        // Download first when the video isn't stored in the app's files yet.
                        boolean needsDownload = activityInfo.isDownloadable()
                                && !new File(presenter.context.getFilesDir(), activityInfo.definition.video).exists();

                        if (needsDownload) {
                            presenter.downloadVideo(true);
                        } else {
                            presenter.startPlayback();
                        }
                    }
                }
            }
        });

        mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);

                presenter.log("onVideoPrepared");

                // After any prepare, a later tap with autoPlay off skips the local-file check and
                // calls startPlayback directly.
                presenter.downloadFailed = true;

                // Playback starts by itself only when both presenter.autoPlay and isPlayAllowed
                // hold; otherwise the presenter resets to its initial state.
                if (presenter.autoPlay && presenter.isPlayAllowed()) {
                    presenter.startPlayback();
                } else {
                    presenter.showInitialState();
                }
            }
        });

        mVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Only info code 3 is handled and reported as consumed with true; every other code
                // returns false.
                if (what == 3) {
                    mp.setLooping(true);

                    presenter.log("onVideoRenderingStarted");

                    // With autoPlay the still fades out over 200 ms; without it, it disappears at
                    // once. The overlay fades in both cases.
                    if (presenter.autoPlay) {
                        presenter.showPreview.fadeOutStill();
                    } else {
                        presenter.showPreview.hideStill();
                    }

                    presenter.showPreview.fadeOutOverlay();

                    return true;
                }

                return false;
            }
        });

        // Layout previews have no injection graph, so presenter stays null there; the showPreview
        // assignment has to stay inside this block.
        if (!isInEditMode()) {
            VirtuagymComponents.createViewComponent(this).inject(this);

            // Must follow injection, since presenter is null before it; this is what lets the
            // presenter call back into this view.
            presenter.showPreview = this;
        }
    }

    /**
     * Adds five listeners, each wrapping the presenter. Calling it twice registers each one twice,
     * since nothing checks for earlier subscriptions.
     */
    public void subscribe() {
        presenter.subscriptions.add(PlayerBus.subscribePlaylistItem(new PauseOnResumeListener<>(presenter)));
        presenter.subscriptions.add(PlayerBus.subscribeElapsed(new PauseOnErrorListener<>(presenter)));
        presenter.subscriptions.add(PlayerBus.subscribeComplete(new PauseOnCompleteListener<>(presenter)));
        presenter.subscriptions.add(CardioDataStore.subscribe(new PauseOnSeekListener<>(presenter)));
        presenter.subscriptions.add(ActivityStrengthEvents.subscribeActivity(new PauseOnStopListener<>(presenter)));
    }

    /**
     * Pauses before clearing, so no bus event can arrive between the pause and the unsubscription.
     */
    public void release() {
        presenter.pause();
        presenter.subscriptions.clear();
    }

    public void playActivity(WorkoutSession activityInfo) {
        presenter.log("onPlayActivityInfo");
        // Hands the activity to the presenter with true as its flag; all display changes then come
        // back through the contract methods.
        presenter.prepareForPlay(activityInfo, true);
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setVideoUri(Uri uri) {
        mVideo.setVideoURI(uri);
    }

    @Override
    public void showPlayButton() {
        mPlayPauseButton.setAlpha(1f);
        mPlayPauseButton.setVisibility(VISIBLE);
    }

    @Override
    public void hidePlayButton() {
        mPlayPauseButton.setVisibility(GONE);
    }

    @Override
    public void animatePlayIn() {
        // Makes the button visible before a 200 ms fade from 0 to 1, so the fade is seen.
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(200);

        mPlayPauseButton.setVisibility(VISIBLE);
        mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
        mPlayPauseButton.startAnimation(fadeIn);
    }

    @Override
    public void animatePauseIn() {
        // Waits 200 ms, then fades out over 200 ms, so the pause image is fully transparent 400 ms
        // after the call. fillAfter keeps it at alpha 0, while its visibility stays unchanged.
        AlphaAnimation pauseIn = new AlphaAnimation(1, 0);
        pauseIn.setFillAfter(true);
        pauseIn.setStartOffset(200);
        pauseIn.setDuration(200);

        mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
        mPlayPauseButton.startAnimation(pauseIn);
    }

    @Override
    public void loadStill(String downloadUrl) {
        // The default still image is shown until the URL's image has loaded.
        imageLoader
                .load(downloadUrl)
                .placeholder(R.drawable.img_activity_still_default)
                .into(mStill);
    }

    @Override
    public void showProDialog() {
        OkCancelDialog.DialogListener proDialogListener = new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                // OK opens the become-pro screen and then dismisses; Cancel calls cancel on the
                // dialog instead.
                presenter.router.openBecomePro();
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };

        MessageDialog messageDialog = dialogFactory.dialogHelper.createMessageDialog(R.string.become_pro_become_pro, R.string.dialog_animations_pro);
        messageDialog.setListener(proDialogListener);
        messageDialog.show();
    }

    @Override
    public void startVideo() {
        mVideo.start();
    }

    @Override
    public void restartVideo() {
        // Seeking to 0 first makes start play from the beginning rather than resume.
        mVideo.seekTo(0);
        mVideo.start();
    }

    @Override
    public void pauseVideo() {
        mVideo.pause();
    }

    @Override
    public void showLoader() {
        mLoader.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoader() {
        mLoader.setVisibility(GONE);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.signuplogin_error_network_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOverlay() {
        mOverlay.setVisibility(VISIBLE);
    }

    @Override
    public void fadeOutOverlay() {
        fadeOut(mOverlay);
    }

    @Override
    public void showStill() {
        mStill.setVisibility(VISIBLE);
    }

    @Override
    public void fadeOutStill() {
        fadeOut(mStill);
    }

    @Override
    public void hideStill() {
        mStill.setVisibility(GONE);
    }

    /**
     * Shared by the overlay and still fades: a 200 ms fade to alpha 0, held after the end by
     * fillAfter, without changing visibility.
     */
    private static void fadeOut(View target) {
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(200);
        target.startAnimation(fadeOut);
    }

    @Override
    public void showProOnly() {
        mProOnly.setVisibility(VISIBLE);
    }

    @Override
    public void hideProOnly() {
        mProOnly.setVisibility(GONE);
    }

    @Override
    public void showVideo() {
        mVideo.setVisibility(VISIBLE);
    }

    @Override
    public void showNoVideoError() {
        Toast.makeText(getContext(), R.string.novideo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getDuration() {
        return mVideo.getDuration();
    }

    @Override
    public void showStillImage(String stillUrl) {
        loadStill(stillUrl);
        showStill();
    }

    @Override
    public void prepareView() {
        // Shows the overlay and hides the loader, leaving the still and the video as they are.
        showOverlay();
        hideLoader();
    }

    @Override
    public void hideVideo() {
        mVideo.setVisibility(GONE);
    }

    @Override
    public boolean isVideoShown() {
        // Reflects whether this layout and all its ancestors are visible, not mVideo's own
        // visibility; isPlaybackAvailable returns the same value.
        return isShown();
    }

    @Override
    public void showVideoView() {
        showVideo();
    }

    @Override
    public void showPlayControls() {
        // Only starts the video and leaves the play button as it is, unlike showPauseControls.
        startVideo();
    }

    /**
     * Playing a performed reps set: the video runs and the play button stays hidden.
     */
    @Override
    public void showPauseControls() {
        startVideo();
        hidePlayButton();
    }

    @Override
    public void showPaused() {
        pauseVideo();
    }

    /**
     * showDownloadError raises the long network-error toast; showYouTubeError raises the short
     * no-video toast.
     */
    @Override
    public void showDownloadError() {
        showNetworkError();
    }

    @Override
    public void showYouTubeError() {
        showNoVideoError();
    }

    @Override
    public void showProgressIndicator() {
        showLoader();
    }

    @Override
    public void hideProgressIndicator() {
        hideLoader();
    }

    @Override
    public void showThumbnail() {
        showStill();
    }

    @Override
    public void hideThumbnail() {
        hideStill();
    }

    @Override
    public boolean isPlaybackAvailable() {
        return isVideoShown();
    }

    /**
     * Pro content carries the "pro only" badge in place of a download button.
     */
    @Override
    public void showDownloadButton() {
        // Shows the pro-only view rather than any download button.
        showProOnly();
    }

    @Override
    public void hideDownloadButton() {
        hideProOnly();
    }

    @Override
    public void showPlayingControls() {
        // The playing state swaps in the pause image and fades it out; the paused state fades the
        // play image in.
        animatePauseIn();
    }

    @Override
    public void showPausedControls() {
        animatePlayIn();
    }
}
