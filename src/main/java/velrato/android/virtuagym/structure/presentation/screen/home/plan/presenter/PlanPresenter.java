/*
 * Connects the PlanView to sync events. Each subscribe method registers listeners through
 * SyncEventBus and adds the returned subscriptions to one shared CompositeSubscription. When a
 * sync finishes, the view's progress is shown and then hidden; on a timeout, an API error or a
 * cancellation, progress is only shown. syncBus comes from PlanPresenterMembersInjector, while
 * view has to be assigned separately. Both must be set before subscribing or before an event
 * arrives, because the null checks and getView throw on unset fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class PlanPresenter {
    public boolean isSynced;
    public AnalyticsLogger analyticsLogger;
    public SyncServiceStarter syncManager;
    public SyncEventBus syncBus;
    public PlanView view;
    /**
     * Holds every subscription that the subscribe methods create. It is built together with the
     * presenter, so it is never null.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Static accessor used by the anonymous listeners. It throws instead of returning null when
     * view was never assigned, so the first event after subscribing without a view fails here.
     */
    public static final PlanView getView(PlanPresenter presenter) {
        PlanView planView = presenter.view;
        if (planView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return planView;
    }

    /**
     * Each call registers one more listener and adds it to subscriptions. Nothing here prevents
     * repeated calls.
     */
    public final void subscribeToSyncCompletion() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        SyncEventBus syncEventBus = this.syncBus;
        // Fails before anything is registered when injection has not run.
        if (syncEventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
        }
        compositeSubscription.add(SyncEventBus.subscribeSyncFinished(new SyncResultListener() {
            @Override
            public final void onSyncFinished() {
                // The show and hide calls run back to back, so the view is left with progress
                // hidden.
                PlanPresenter.getView(PlanPresenter.this).showProgress();
                PlanPresenter.getView(PlanPresenter.this).hideProgress();
            }
        }));
    }

    /**
     * Registers three listeners, for timed-out, API-error and cancelled syncs. All three only show
     * progress; in this class, only the sync-finished listener hides it again.
     */
    public final void subscribeToSyncEvents() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        SyncEventBus syncEventBus = this.syncBus;
        if (syncEventBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
        }
        // The event payload is ignored; only the arrival of the event matters.
        compositeSubscription.add(SyncEventBus.subscribeTimedOut(new Action1() {
            @Override
            public final void call(Object o) {
                PlanPresenter.getView(PlanPresenter.this).showProgress();
            }
        }));
        CompositeSubscription compositeSubscription2 = this.subscriptions;
        SyncEventBus syncEventBus2 = this.syncBus;
        if (syncEventBus2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
        }
        compositeSubscription2.add(SyncEventBus.subscribeApiError(new Action1() {
            @Override
            public final void call(Object o) {
                PlanPresenter.getView(PlanPresenter.this).showProgress();
            }
        }));
        CompositeSubscription compositeSubscription3 = this.subscriptions;
        SyncEventBus syncEventBus3 = this.syncBus;
        if (syncEventBus3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncBus");
        }
        compositeSubscription3.add(SyncEventBus.subscribeCancelled(new Action1() {
            @Override
            public final void call(Object o) {
                PlanPresenter.getView(PlanPresenter.this).showProgress();
            }
        }));
    }

    /**
     * The presenter calls only these two methods on its view.
     */
    public interface PlanView {
        void hideProgress();

        void showProgress();
    }
}
