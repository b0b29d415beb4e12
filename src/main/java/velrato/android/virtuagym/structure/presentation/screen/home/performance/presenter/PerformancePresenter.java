/*
 * Listens on a sync event bus and tells its view to show data when a sync times out, fails with an
 * API error or is cancelled, and reacts to sync completion in refresh(). Every subscription goes
 * into one CompositeSubscription, so all of them can be released together.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class PerformancePresenter {
    /**
     * Starts null and must be set before any subscribed event arrives, since every handler calls
     * it without a null check.
     */
    public View2 view = null;
    public SyncEventBus syncBus;
    public SyncServiceStarter syncTrigger;
    /**
     * Collects the subscriptions from refresh() and subscribeToSyncEvents(); calling either twice
     * adds a second listener instead of replacing the first.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public AnalyticsLogger dataStore;
    public boolean isLoading;

    public interface View2 {

        void showData();

        void hideData();

    }

    public final void refresh() {
        subscriptions.add(syncBus.subscribeSyncFinished(new SyncResultListener() {
            @Override
            public final void onSyncFinished() {
                view.showData();
                view.hideData();
            }
        }));
    }

    public final void subscribeToSyncEvents() {
        // Timeout, API error and cancel events all lead to the same showData() call; the event
        // object is ignored.
        subscriptions.add(syncBus.subscribeTimedOut(new Action1() {
            @Override
            public final void call(Object event) {
                view.showData();
            }
        }));
        subscriptions.add(syncBus.subscribeApiError(new Action1() {
            @Override
            public final void call(Object event) {
                view.showData();
            }
        }));
        subscriptions.add(syncBus.subscribeCancelled(new Action1() {
            @Override
            public final void call(Object event) {
                view.showData();
            }
        }));
    }
}
