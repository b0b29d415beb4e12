package velrato.android.common.structure.domain.sync;

public abstract class SyncResultListener implements rx.functions.Action1<KeyProvider> {

    /**
     * Defaults to the main SYNC key, so the no-argument listener fires only for whole syncs.
     */
    private KeyProvider syncType = SyncTimestamps.SyncKey.SYNC;

    public SyncResultListener() {

    }

    /**
     * Create a result listener for the given sync type.
     * This will only listen for sync-finished if that key is used.
     *
     * @param syncType sync type to listen to.
     */
    public SyncResultListener(KeyProvider syncType) {
        this.syncType = syncType;
    }

    @Override
    public void call(KeyProvider o) {
        onSyncTypeFinished(o);
    }

    /**
     * Called after a sync-finished is called, forwards it if it matches the syncType of this listener.
     *
     * @param finishedType the syncItem that finished
     */
    public void onSyncTypeFinished(KeyProvider finishedType) {
        // Identity comparison works for SyncKey because each enum constant is one instance. Other
        // KeyProvider types must pass the same instance.
        if (finishedType == syncType) {
            onSyncFinished();
        }
    }

    /**
     * When the sync for the listened type has finished.
     */
    public abstract void onSyncFinished();
}
