/*
 * Shows a coach's client info screen with an intake card and a medical card inside a scroll view
 * under a pull-to-refresh layout. onCreate injects the sync bus, the dp converter and the sync
 * starter; onCreateView binds the views and configures the spinner; a pull starts a
 * selected-client sync. While resumed, the fragment listens for sync completion, stops the spinner
 * and reloads both cards, and the activity can scroll it through scrollTo.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info;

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
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.CoachClientSyncListener;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCard;

import rx.subscriptions.CompositeSubscription;

public class CoachClientInfoFragment extends Fragment
	implements CoachClientDetailActivity.ScrollableFragment {

	/**
	 * Sync event source, subscribed in onResume and released in onPause through subscriptions.
	 */
	SyncEventBus syncController;
	/**
	 * Used only for dp-to-pixel conversion of the spinner offsets.
	 */
	DpConverter userManager;
	SyncServiceStarter syncScheduler;

	@InjectView(R.id.medical_card) MedicalCard mMedicalCard;
	@InjectView(R.id.intake_card) IntakeCard mIntakeCard;
	@InjectView(R.id.scrollview) NestedScrollView mScrollView;
	@InjectView(R.id.swipe_refresh) BrandAwareSwipeRefreshLayout mSwipeRefresh;

	// Subscription Holder
	private CompositeSubscription subscriptions = new CompositeSubscription();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection happens here so userManager and syncScheduler are set before onCreateView uses
		// them.
		VirtuagymComponents.createPresentationComponent(getActivity()).injectCoachClientInfoFragment(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_coach_client_info, container, false);
		// Fills the @InjectView fields; it must run before mSwipeRefresh is touched below.
		ButterKnife.inject(this, view);

		// Let the swipe spinner start at 144dp and come to rest at 160dp
		int start = userManager.dpToPx(144.0F) - mSwipeRefresh.getProgressViewEndOffset();
		// end always equals dpToPx(144): if dpToPx(144) returns 288 and the current end offset is
		// 120, start is 168 and end is 288, and the resting target is dpToPx(160).
		int end = start + mSwipeRefresh.getProgressViewEndOffset();
		int target = userManager.dpToPx(160.0F);
		mSwipeRefresh.setProgressViewOffset(false, start, end);
		mSwipeRefresh.setProgressViewEndTarget(false, target);
		// The spinner is not stopped here; it stays visible until the sync-finished callback below
		// calls setRefreshing(false).
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				syncScheduler.startSync(SyncService.SyncType.SELECTED_COACH_CLIENT_SYNC);
			}
		});

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Update when sync finishes
		subscriptions.add(
			syncController.subscribeSyncFinished(new CoachClientSyncListener() {
				@Override public void onSyncFinished() {
					mSwipeRefresh.setRefreshing(false);
					updateCards();
				}
			})
		);

		// Loads the cards right away so the screen shows stored data without waiting for a sync.
		updateCards();
	}

	/**
	 * Reaches into the cards' own presenter and view fields, so it needs the views bound; it runs
	 * only from onResume and the sync callback, both after onCreateView.
	 */
	final void updateCards() {
		mIntakeCard.presenter.loadIntake();
		// Reset the emergency contact views before the medical data is reloaded
		mMedicalCard.mEmergencyContactName.setVisibility(View.VISIBLE);
		mMedicalCard.mEmergencyContactPhone.setVisibility(View.VISIBLE);
		mMedicalCard.mWarningIcon.setVisibility(View.GONE);
		mMedicalCard.mNoEmergenyPhone.setVisibility(View.GONE);
		mMedicalCard.mNoEmergenyContact.setVisibility(View.GONE);
		mMedicalCard.mPresenter.loadMedicalInfo();
	}

	@Override
	public void onPause() {
		super.onPause();
		subscriptions.clear();
	}

	@Override
	public final void scrollTo(int scrollPosition) {
		// The view is null before onCreateView or after a ButterKnife reset, in which case the
		// call is silently ignored; the scroll is vertical and absolute.
		if (mScrollView != null) {
			mScrollView.scrollTo(0, scrollPosition);
		}
	}
}
