/*
 * Holds the dashboard's collaborators: three services set by field injection, plus the fragment
 * reference and subscriptions that the fragment itself fills in onCreateView and clears in
 * onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;

public final class CoachClientDashboardPresenter {
    public SyncServiceStarter syncHelper;
    public SyncEventBus syncService;
    public ClubFeatures clubSettings;
    public CoachClientDashboardFragment fragment;
    /**
     * Created eagerly so the fragment can add subscriptions without a null check.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public CoachClientDashboardPresenter() {
    }
}
