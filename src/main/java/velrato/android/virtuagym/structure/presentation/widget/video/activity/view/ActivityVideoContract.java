/*
 * Declares the operations a video widget exposes to its presenter and view states. These cover
 * starting, pausing and restarting playback; the loader, still image, overlay and pro-only
 * indicators; and error messages. The queries isAutoPlay, isVideoShown, isPlaybackAvailable and
 * getDuration let callers choose a step from the widget's current state. A non-abstract class
 * implementing it must define every method declared here.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.net.Uri;

/**
 * What PlaybackPresenter and the view states call on the activity video widget.
 */
public interface ActivityVideoContract {
    boolean isAutoPlay();

    void setVideoUri(Uri uri);

    void showPlayButton();

    void hidePlayButton();

    void animatePlayIn();

    void animatePauseIn();

    void loadStill(String downloadUrl);

    void showProDialog();

    void startVideo();

    void restartVideo();

    void pauseVideo();

    void showLoader();

    void hideLoader();

    void showNetworkError();

    void showOverlay();

    void fadeOutOverlay();

    void showStill();

    void fadeOutStill();

    void hideStill();

    void showProOnly();

    void hideProOnly();

    void showVideo();

    void showNoVideoError();

    /**
     * The only call that returns a number; its unit is not fixed by this interface.
     */
    int getDuration();

    // Presenter steps

    void showStillImage(String stillUrl);

    void prepareView();

    void hideVideo();

    boolean isVideoShown();

    void showVideoView();

    void showPlayControls();

    void showPauseControls();

    void showPaused();

    void showDownloadError();

    void showYouTubeError();

    // View states

    void showProgressIndicator();

    void hideProgressIndicator();

    void showThumbnail();

    void hideThumbnail();

    boolean isPlaybackAvailable();

    void showDownloadButton();

    void hideDownloadButton();

    void showPlayingControls();

    void showPausedControls();
}
