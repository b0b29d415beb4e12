/*
 * Handles a failed YouTube URI lookup by logging it, resetting the preview to the initial state
 * and then showing a YouTube error on the view.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

/**
 * Listener that is called when no YouTube video URI was retrieved
 */
final class YouTubeUriNotRetrievedListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.log("onYouTubeUriNotRetrieved");
        presenter.showInitialState();

        presenter.showPreview.showYouTubeError();
    }

    YouTubeUriNotRetrievedListener(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
