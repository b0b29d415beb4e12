package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

/**
 * Listener that is called when a video file download error occurred
 */
final class DownloadErrorListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    /**
     * The view is reset to its initial state before the error is shown, so the downloading state
     * does not remain visible behind it.
     */
    @Override
    public final void call(Object obj) {
        presenter.log("onVideoDownloadError");
        presenter.showInitialState();

        presenter.showPreview.showDownloadError();
    }

    DownloadErrorListener(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
