/*
 * Pauses the presenter whenever invoked and ignores the argument; pause() has no effect unless
 * playback is running.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

public final class PauseOnErrorListener<T> implements Action1 {

    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.pause();
    }

    public PauseOnErrorListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }

}
