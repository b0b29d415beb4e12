/*
 * Forwards each load-more event from the endless scroll pager to the fragment's presenter as a
 * page load.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;

final class PaginationListener implements EndlessScrollListener.LoadMoreListener {
    final ChallengeFragment fragment;

    PaginationListener(ChallengeFragment challengeFragment) {
        this.fragment = challengeFragment;
    }

    @Override
    public final void onLoadMore(int i) {
        // The page number comes from the pager; values above 1 append to the current items.
        this.fragment.getPresenter().loadPage(i);
    }
}
