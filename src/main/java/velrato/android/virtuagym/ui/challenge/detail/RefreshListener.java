/*
 * Turns a swipe-to-refresh gesture into presenter.refresh, which shows the indicator and reloads
 * page 1.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChallengeFragment fragment;

    RefreshListener(ChallengeFragment challengeFragment) {
        this.fragment = challengeFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getPresenter().refresh();
    }
}
