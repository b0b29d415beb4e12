/*
 * Pauses the shared presenter each time it is called; the argument is discarded.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

public final class PauseOnSeekListener<T> implements Action1 {

    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.pause();
    }

    public PauseOnSeekListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }

}
