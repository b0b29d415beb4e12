package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

/**
 * Listener that is called when a video file download has succeeded
 */
final class DownloadSuccessListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    /**
     * After a successful save, the whole preparation runs again, keeping the autoPlay choice that
     * was stored when the download began.
     */
    @Override
    public final void call(Object obj) {
        presenter.log("onVideoDownloadSuccess");
        presenter.prepareForPlay(presenter.activityInfo, presenter.autoPlay);
    }

    DownloadSuccessListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }
}
