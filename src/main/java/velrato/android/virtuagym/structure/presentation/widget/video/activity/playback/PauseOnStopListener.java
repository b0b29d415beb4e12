/*
 * Calls the presenter's pause(), which renders the paused state only if playback was running.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import rx.functions.Action1;

public final class PauseOnStopListener<T> implements Action1 {

    final PlaybackPresenter presenter;

    @Override
    public final void call(Object obj) {
        presenter.pause();
    }

    public PauseOnStopListener(PlaybackPresenter playbackPresenter) {
        presenter = playbackPresenter;
    }

}
