/*
 * Sets the presenter's skipVideo flag, then pauses it; with the flag set, a later failed local URI
 * lookup starts a download.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

public final class PauseOnCompleteListener<T> implements Action1 {

    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.skipVideo = true;
        presenter.pause();
    }

    public PauseOnCompleteListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }
}
