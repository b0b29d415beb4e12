package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.log.Logger;

public final class SyncEventBus extends AsyncHelper {

    /**
     * Every event source is static, so events are shared by the whole process, and each subscriber
     * hears events from every service instance.
     */
    private static final rx.f.a_2<ActivityItem> syncFinishedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<ApiException> apiErrorSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> cancelSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> timeoutSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> reloadSubject = rx.f.a_2.c();

    /**
     * syncType must not be null, since toString is called on it first.
     */
    public static void notifySyncFinished(ActivityItem syncType) {
        Logger.logSanitized(syncType.toString() + " sync finished");
        syncFinishedSubject.a(syncType);
    }

    /**
     * The listener receives every finished key and filters it in
     * SyncResultListener.onSyncTypeFinished.
     */
    public static rx.m subscribeSyncFinished(SyncResultListener listener) {
        return subscribeOnIo(syncFinishedSubject, listener);
    }

    public static void notifyApiError(ApiException apiError) {
        apiErrorSubject.a(apiError);
    }

    public static rx.m subscribeApiError(rx.b.b_2<ApiException> listener) {
        return subscribeOnIo(apiErrorSubject, listener);
    }

    /**
     * The Void events carry null, so listeners must not use the value.
     */
    public static void notifyCancelled() {
        cancelSubject.a((Void) null);
    }

    public static rx.m subscribeCancelled(rx.b.b_2<Void> listener) {
        return subscribeOnIo(cancelSubject, listener);
    }

    public static void notifyTimedOut() {
        timeoutSubject.a((Void) null);
    }

    public static rx.m subscribeTimedOut(rx.b.b_2<Void> listener) {
        return subscribeOnIo(timeoutSubject, listener);
    }

    public static void notifyReloaded() {
        reloadSubject.a((Void) null);
    }

    public static rx.m subscribeReloaded(rx.b.b_2<Void> listener) {
        return subscribeOnIo(reloadSubject, listener);
    }

}
