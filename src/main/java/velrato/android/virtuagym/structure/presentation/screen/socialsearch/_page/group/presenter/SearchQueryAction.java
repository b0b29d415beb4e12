/*
 * Passes each query from SocialSearchSubjects into the presenter. It needs presenter.view to be
 * set, which the fragment does in onViewCreated, before it subscribes in onResume.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter;

import rx.functions.Action1;

/**
 * Reloads the first page of groups for a new search query.
 */
public final class SearchQueryAction implements Action1 {
    final GroupSearchPresenter presenter;

    public SearchQueryAction(GroupSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        String query = (String) obj;
        // query has to be stored before loadPage(1), because that call reads it for the request.
        presenter.query = query;
        presenter.view.resetEndlessScroll();
        presenter.loadPage(1);
    }
}
