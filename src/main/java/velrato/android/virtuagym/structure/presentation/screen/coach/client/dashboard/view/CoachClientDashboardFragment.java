/*
 * Shows a dashboard of history, workout plan, progress and challenge cards for the selected coach
 * client. onCreate injects the presenter and pixel converter. onCreateView binds the views, places
 * the refresh spinner, links pull-to-refresh to a client sync, subscribes a listener that stops
 * the spinner and reloads the cards when a sync finishes, and hides cards whose feature is off.
 * The resume, pause and destroy-view callbacks start and stop the cards and drop the subscription,
 * and the host activity calls scrollTo.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.CoachClientSyncListener;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;

public class CoachClientDashboardFragment extends Fragment implements CoachClientDetailActivity.ScrollableFragment {
    /**
     * Package-private, like displayUtils, so the injector in this package can assign it.
     */
    CoachClientDashboardPresenter presenter;
    DpConverter displayUtils;
    @InjectView(R.id.history_card)
    public HistoryCard mHistoryCard;

    @InjectView(R.id.current_workout_card)
    public CurrentWorkoutPlanCard mCurrentWorkoutPlanCard;
    @InjectView(R.id.progress_card)
    public ProgressCard mProgressCard;
    @InjectView(R.id.challenge_card)
    public ChallengeCard mChallengeCard;
    @InjectView(R.id.scrollview)
    NestedScrollView mScrollView;
    @InjectView(R.id.swipe_refresh)
    public BrandAwareSwipeRefreshLayout mSwipeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before onCreateView, which reads presenter
        // and displayUtils right away.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectCoachClientDashboardFragment(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coach_client_dashboard, container, false);
        // Binding must come before any use of mSwipeRefresh or the cards below, which are null
        // until then.
        ButterKnife.inject(this, view);
        // Spinner starts at 144dp and settles at 160dp
        int start = displayUtils.dpToPx(144.0F) - mSwipeRefresh.getProgressViewEndOffset();
        // For example, if dpToPx(144) gives 288 and the current end offset is 128, start is 160
        // and end is 288. End always equals the pixel value of 144dp because the offset cancels
        // out.
        int end = start + mSwipeRefresh.getProgressViewEndOffset();
        int spinnerEnd = displayUtils.dpToPx(160.0F);
        mSwipeRefresh.setProgressViewOffset(false, start, end);
        mSwipeRefresh.setProgressViewEndTarget(false, spinnerEnd);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Only the sync-finished listener below turns the spinner off, so a sync that
                // never reports finishing leaves it spinning.
                CoachClientDashboardFragment.this.presenter.syncHelper.startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
            }
        });
        // Copied to a final local so the anonymous listener can capture it.
        final CoachClientDashboardPresenter presenter = this.presenter;
        presenter.fragment = this;
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new CoachClientSyncListener() {
            @Override
            public final void onSyncFinished() {
                presenter.fragment.mSwipeRefresh.setRefreshing(false);
                CoachClientDashboardFragment fragment = presenter.fragment;
                fragment.mHistoryCard.refresh();
                fragment.mCurrentWorkoutPlanCard.showContent();
                fragment.mProgressCard.reloadData();
                fragment.mChallengeCard.refreshChallenges();
            }
        }));
        // The workout plan card is hidden here or by the plans check below, so it stays visible
        // only when both the activity calendar and plans are enabled.
        if (!presenter.clubSettings.isActivityCalendarEnabled()) {
            presenter.fragment.mCurrentWorkoutPlanCard.setVisibility(View.GONE);
            presenter.fragment.mHistoryCard.setVisibility(View.GONE);
        }
        if (!presenter.clubSettings.isProgressTrackerEnabled()) {
            presenter.fragment.mProgressCard.setVisibility(View.GONE);
        }
        if (!Virtuagym.isPlansEnabled()) {
            presenter.fragment.mCurrentWorkoutPlanCard.setVisibility(View.GONE);
        }
        if (!presenter.clubSettings.isChallengesEnabled()) {
            presenter.fragment.mChallengeCard.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mHistoryCard.start();
        this.mCurrentWorkoutPlanCard.showContent();
        this.mProgressCard.startPresenter();
        this.mChallengeCard.refreshChallenges();
    }

    @Override
    public void onPause() {
        // The history card is stopped here to pair with its start in onResume.
        this.mHistoryCard.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The sync listener is handed to subscriptions only in onCreateView, not in onResume, so
        // it is released together with the view.
        this.presenter.subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public final void scrollTo(int y) {
        // mScrollView is null until onCreateView has bound the views, so an early call does
        // nothing.
        if (this.mScrollView != null) {
            this.mScrollView.scrollTo(0, y);
        }
    }
}
