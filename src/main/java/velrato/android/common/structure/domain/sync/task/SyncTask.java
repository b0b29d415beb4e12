package velrato.android.common.structure.domain.sync.task;

import rx.Single;

/**
 * One step of the sync (user, club, activities, body metrics, ...). SyncRunner builds the sync
 * chains from these steps; each step's fields are set by its members injector first.
 */
public abstract class SyncTask {

    /**
     * The task's work as a cold Single: nothing runs until it is subscribed, and every
     * subscription runs the task again. It emits the task's result (elapsed milliseconds or a
     * count of synced items) and reports api errors through SyncErrorHandler.
     */
    public abstract Single<Long> createSyncObservable();
}
