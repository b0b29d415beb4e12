package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import velrato.android.virtuagym.pro.anc.R;
import rx.functions.Action1;

/**
 * After a failed unlike, shows the cannot-unlike message through showErrorMessage on the
 * presenter's current view.
 */
public final class StreamItemPresenter$UnlikeError<T> implements Action1 {
    final StreamItemPresenter presenter;

    @Override
    public final void call(Object o) {
        StreamItemPresenter.getView(presenter).showErrorMessage(R.string.social_error_cant_unlike);
    }

    public StreamItemPresenter$UnlikeError(StreamItemPresenter streamItemPresenter) {
        presenter = streamItemPresenter;
    }
}
