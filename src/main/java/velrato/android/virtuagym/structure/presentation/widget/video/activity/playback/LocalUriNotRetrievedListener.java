/*
 * Handles a failed local video URI lookup: when the presenter's skipVideo flag is set and play is
 * allowed, it downloads the video with the stored autoPlay; otherwise it shows the initial state.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

/**
 * Listener that is called when no local video URI was retrieved
 */
final class LocalUriNotRetrievedListener<T> implements Action1 {
    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.log("onLocalVideoUriNotRetrieved");

        if (presenter.skipVideo && presenter.isPlayAllowed()) {
            presenter.downloadVideo(presenter.autoPlay);
        } else {
            presenter.showInitialState();
        }
    }

    LocalUriNotRetrievedListener(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
