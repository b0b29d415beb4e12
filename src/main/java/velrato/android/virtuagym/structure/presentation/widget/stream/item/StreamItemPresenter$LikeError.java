package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import velrato.android.virtuagym.pro.anc.R;
import rx.functions.Action1;

/**
 * After a failed like, shows the cannot-like message through showErrorMessage on the presenter's
 * current view.
 */
public final class StreamItemPresenter$LikeError<T> implements Action1 {
    final StreamItemPresenter presenter;

    @Override
    public final void call(Object o) {
        StreamItemPresenter.getView(presenter).showErrorMessage(R.string.social_error_cant_like);
    }

    public StreamItemPresenter$LikeError(StreamItemPresenter streamItemPresenter) {
        presenter = streamItemPresenter;
    }
}
