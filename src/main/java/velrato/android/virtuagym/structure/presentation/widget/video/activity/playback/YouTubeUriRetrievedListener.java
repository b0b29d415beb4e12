package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.net.Uri;

import rx.functions.Action1;

/**
 * Listener that is called when a YouTube video URI was retrieved
 */
final class YouTubeUriRetrievedListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    /**
     * Follows the same path as a local file: the value is cast to Uri, then loaded and shown by
     * playVideoUri without starting playback.
     */
    @Override
    public final void call(Object obj) {
        Uri uri = (Uri)obj;
        presenter.log("onYouTubeUriRetrieved");

        presenter.playVideoUri(uri);
    }

    YouTubeUriRetrievedListener(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
