/*
 * Process-wide event hub for sync progress, built on static RxJava PublishSubjects: each notify
 * method pushes one event and each subscribe method attaches a listener through
 * AsyncHelper.subscribeOnIo. Because PublishSubject does not replay, a listener receives only
 * events emitted after it subscribed. Callers must keep the returned Subscription and unsubscribe
 * it themselves.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.log.Logger;

public final class SyncEventBus extends AsyncHelper {

    /**
     * Static, so every SyncEventBus instance, including those SyncEventBusFactory creates, shares
     * these streams.
     */
    private static final rx.subjects.PublishSubject<KeyProvider> syncFinishedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ApiException> apiErrorSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> cancelSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> timeoutSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> reloadSubject = rx.subjects.PublishSubject.create();

    /**
     * The event is logged before it is emitted, so the log entry exists even when no listener is
     * attached.
     */
    public static void notifySyncFinished(KeyProvider syncType) {
        Logger.logSanitized(syncType.toString() + " sync finished");
        syncFinishedSubject.onNext(syncType);
    }

    public static rx.Subscription subscribeSyncFinished(SyncResultListener listener) {
        return subscribeOnIo(syncFinishedSubject, listener);
    }

    public static void notifyApiError(ApiException apiError) {
        apiErrorSubject.onNext(apiError);
    }

    public static rx.Subscription subscribeApiError(rx.functions.Action1<ApiException> listener) {
        return subscribeOnIo(apiErrorSubject, listener);
    }

    public static void notifyCancelled() {
        // Void streams carry only the fact that something happened, so the item is a null cast to
        // Void.
        cancelSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeCancelled(rx.functions.Action1<Void> listener) {
        return subscribeOnIo(cancelSubject, listener);
    }

    public static void notifyTimedOut() {
        timeoutSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeTimedOut(rx.functions.Action1<Void> listener) {
        return subscribeOnIo(timeoutSubject, listener);
    }

    public static void notifyReloaded() {
        reloadSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeReloaded(rx.functions.Action1<Void> listener) {
        return subscribeOnIo(reloadSubject, listener);
    }

}
