/*
 * Prepares an activity's video and drives its playback state. prepareForPlay stores the session
 * and flags, then starts an Rx lookup for a YouTube URI or a local download URI; the listener
 * objects call back into playVideoUri on success, or into showInitialState or downloadVideo on
 * failure. downloadVideo saves the file off the main thread and on success reruns prepareForPlay.
 * startPlayback, playWithoutVideo and pause flip isPlaying, report through PlaybackEvents and
 * render a ViewState into showPreview. Injected fields and showPreview must be set, and
 * prepareForPlay called, before the other methods.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.content.Context;
import android.net.Uri;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.video.file.VideoFileSaver;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.DownloadedUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.VideoDownloadHolder;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.YouTubeUriProvider;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state.DownloadingViewState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state.InitialViewState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state.PausedViewState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state.PlayingViewState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.download.state.ViewState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Prepares the video of an activity (YouTube, local file or download) and controls its playback.
 */
public final class PlaybackPresenter {

    /**
     * Session last given to prepareForPlay; startPlayback, downloadVideo and isPlayAllowed
     * dereference it, so they throw NullPointerException while it is still null.
     */
    public WorkoutSession activityInfo;
    /**
     * Set by PauseOnCompleteListener and cleared whenever playback or a download starts;
     * LocalUriNotRetrievedListener only downloads while it is true.
     */
    boolean skipVideo;
    /**
     * Stored by prepareForPlay and downloadVideo, reused after a download succeeds, and reset once
     * playback starts.
     */
    public boolean autoPlay;
    public boolean downloadFailed;
    /**
     * Guards start and pause so PlaybackEvents hears one notification per transition.
     */
    public boolean isPlaying;
    public boolean isReady;
    public Context context;
    public UserProfile userDetails;
    public PlayerBus videoRequester;
    public Navigator router;
    public CardioDataStore cardioInteractor;
    public ActivityStrengthEvents strengthInteractor;
    public DownloadedUriProvider localUriInteractor;
    public VideoDownloadHolder localDownloadInteractor;
    public YouTubeUriProvider youTubeInteractor;
    public ActivityVideoContract showPreview;
    public PlaybackEvents bus;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void showInitialState() {
        dispatchState(new InitialViewState());
    }

    private void showLoading() {
        dispatchState(new PlayingViewState());
    }

    private void dispatchState(ViewState state) {
        state.render(showPreview, activityInfo);
    }

    public final void prepareForPlay(WorkoutSession activityInfo, boolean autoPlay) {
        log("prepareActivityInfoForPlay");

        this.autoPlay = autoPlay;
        this.downloadFailed = false;
        this.activityInfo = activityInfo;
        this.isReady = true;

        String stillUrl = this.activityInfo.getThumbnailUrl();
        showPreview.showStillImage(stillUrl);

        showPreview.prepareView();

        if (activityInfo.hasAnyNote()) {
            log("getVideoUri");
            Subscription subscription;

            // A client note selects the YouTube lookup and hides the native video view; otherwise
            // the local download URI is looked up.
            if (activityInfo.hasClientNote()) {
                showPreview.hideVideo();
                log("getYouTubeUri");
                subscription = youTubeInteractor.getYouTubeUri(activityInfo).subscribe(
                        new YouTubeUriRetrievedListener(this),
                        new YouTubeUriNotRetrievedListener(this));
            } else {
                log("getLocalVideoUri");
                subscription = localUriInteractor.getDownloadUri(activityInfo).subscribe(
                        new LocalUriRetrievedListener(this),
                        new LocalUriNotRetrievedListener(this));
            }

            subscriptions.add(subscription);
        } else {
            boolean playWithoutVideo;

            // Short-circuit order matters: isPlayAllowed, which reads userDetails, runs only when
            // autoPlay and isEditable are both true. Example: autoPlay=false gives
            // playWithoutVideo=false and the initial state.
            if (autoPlay && activityInfo.isEditable() && isPlayAllowed()) {
                playWithoutVideo = showPreview.isVideoShown();
            } else {
                playWithoutVideo = false;
            }

            if (playWithoutVideo) {
                playWithoutVideo();
            } else {
                showInitialState();
            }
        }
    }

    /**
     * Only loads the URI into the view; isPlaying and PlaybackEvents are left to startPlayback.
     */
    final void playVideoUri(Uri uri) {
        log("onUriRetrieved");
        log("prepareVideoView");

        showPreview.showVideoView();
        showPreview.setVideoUri(uri);
    }

    public final void playWithoutVideo() {
        log("playWithoutVideo");
        if (isPlaying) return;

        showLoading();

        PlaybackEvents.notifyStarted(this.activityInfo);

        this.isPlaying = true;
        this.autoPlay = false;
        this.skipVideo = false;
    }

    public final void startPlayback() {
        log("playPreparedVideo");
        if (isPlaying) return;

        showLoading();

        WorkoutSession activityInfo = this.activityInfo;

        // Example: a strength session with setType REPS and a description gets pause controls; a
        // cardio session, or REPS without a description, gets play controls.
        boolean canEditNotes = (activityInfo.isStrength() && activityInfo.getSession().setType == SetType.REPS && activityInfo.hasDescription());

        if (canEditNotes) {
            showPreview.showPauseControls();
        } else {
            showPreview.showPlayControls();
        }

        // The view's duration is written into the session before notifyStarted receives it.
        activityInfo.setDurationMs(showPreview.getDuration());

        PlaybackEvents.notifyStarted(activityInfo);

        this.isPlaying = true;
        this.autoPlay = false;
        this.skipVideo = false;
    }

    public final void downloadVideo(boolean autoPlay) {
        log("startDownloadingVideo");
        this.autoPlay = autoPlay;
        this.dispatchState(new DownloadingViewState());
        log("downloadVideo");
        // With skipVideo cleared, a local-URI failure after this download shows the initial state
        // instead of downloading again.
        skipVideo = false;

        ActivityDefinition definition = this.activityInfo.getActivityDefinition();

        VideoFileSaver videoFileSaver = localDownloadInteractor.mDownloadManager;

        // download on the io scheduler, deliver the result on the main thread
        Single<Boolean> downloadObservable =
                videoFileSaver.saveVideo(definition)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // Success reruns prepareForPlay with the stored activityInfo and autoPlay, repeating the
        // lookup; failure shows the initial state plus a download error.
        Subscription subscription = downloadObservable.subscribe(
                new DownloadSuccessListener(this),
                new DownloadErrorListener(this));
        subscriptions.add(subscription);
    }

    public final void pause() {
        log("pauseVideo");
        // Only a running playback is paused, so repeated calls from the pause listeners have no
        // effect.
        if (isPlaying) {
            showPreview.showPaused();
            dispatchState(new PausedViewState());

            PlaybackEvents.notifyPaused();

            isPlaying = false;
        }
    }

    public final boolean isPlayAllowed() {
        WorkoutSession activityInfo = this.activityInfo;

        // True when the session is not visible or the user is pro; a visible session with a
        // non-pro user gives false.
        return !activityInfo.isVisible() || userDetails.isPro();
    }

    /**
     * Logs the message once through logSanitized and once prefixed with the simple class name,
     * e.g. "PlaybackPresenter : pauseVideo".
     */
    public final void log(String message) {
        this.getClass().getSimpleName();
        Logger.logSanitized(message);
        String tag = this.getClass().getSimpleName();
        Logger.logMessage((tag + " : ") + message);
    }
}
