package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.net.Uri;

import rx.functions.Action1;

/**
 * Listener that is called when a local video URI was retrieved
 */
final class LocalUriRetrievedListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    /**
     * The emitted value is cast to Uri. The video is only loaded here; startPlayback is what
     * begins it.
     */
    @Override
    public final void call(Object obj) {
        Uri uri = (Uri)obj;
        presenter.log("onLocalVideoUriRetrieved");
        presenter.playVideoUri(uri);
    }

    LocalUriRetrievedListener(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
