/*
 * Clears the stored time for its sync key once the timed step completes, then lets TimedSyncAction
 * log the elapsed time and pass it to any delegate.
 */
package velrato.android.common.structure.domain.sync;

public final class ClearSyncTimestampAction extends TimedSyncAction {
    private SyncTimestamps.SyncKey syncKey;

    public ClearSyncTimestampAction(rx.SingleSubscriber<? super Long> delegate, String label, SyncTimestamps.SyncKey syncKey) {
        super(delegate, label);
        this.syncKey = syncKey;
    }

    @Override
    public void complete() {
        SyncTimestamps.clearSyncTime(syncKey);
        super.complete();
    }
}
