/*
 * Error handler that ignores the throwable itself, hides the view's loading indicator, then shows
 * the error on the presenter's view.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

public final class DismissSubscriber implements rx.functions.Action1<Throwable> {

    final StreamItemPresenter presenter;

    public DismissSubscriber(StreamItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable unused) {
        presenter.view.hideLoading();
        presenter.view.showError();
    }
}
