package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import rx.functions.Action1;

/**
 * Re-runs bind with the presenter's current view and item, so every view field is redrawn after a
 * like.
 */
public final class StreamItemPresenter$RebindAfterLike<T> implements Action1 {
    final StreamItemPresenter presenter;

    @Override
    public final void call(Object o) {
        presenter.bind(StreamItemPresenter.getView(presenter), StreamItemPresenter.getItem(presenter));
    }

    public StreamItemPresenter$RebindAfterLike(StreamItemPresenter streamItemPresenter) {
        presenter = streamItemPresenter;
    }
}
