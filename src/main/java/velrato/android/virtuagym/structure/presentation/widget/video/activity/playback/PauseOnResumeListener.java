/*
 * Ignores its argument and calls pause() on the presenter, which only acts when isPlaying is true.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

public final class PauseOnResumeListener<T> implements Action1 {

    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.pause();
    }

    public PauseOnResumeListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }

}
