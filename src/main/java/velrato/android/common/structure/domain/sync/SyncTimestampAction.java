package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.measurement.DateTime;

public class SyncTimestampAction extends TimedSyncAction implements rx.functions.Func2, rx.functions.FuncN {

    private SyncTimestamps.SyncKey syncType;
    /**
     * Defaults to construction time, not completion time. The four-argument constructor replaces
     * it.
     */
    private DateTime timestamp = DateTime.now();

    /**
     * Timer class for sync steps, which also sets a timestamp for when sync finished on complete.
     *
     * @param label    Label for debugging purposes.
     * @param syncType SyncType to set timestamp for.
     */
    public SyncTimestampAction(rx.SingleSubscriber<? super Long> delegate, String label, SyncTimestamps.SyncKey syncType) {
        super(delegate, label);
        this.syncType = syncType;
    }

    public SyncTimestampAction(rx.SingleSubscriber<? super Long> delegate, String label, SyncTimestamps.SyncKey syncType, DateTime newTimestamp) {
        super(delegate, label);
        this.syncType = syncType;
        this.timestamp = newTimestamp;
    }

    /**
     * Both callback forms ignore their arguments, record the timestamp and return 0.
     */
    @Override
    public final Object call(Object... args) {
        complete();
        return 0;
    }

    @Override
    public final Object call(Object o, Object o2) {
        complete();
        return 0;
    }

    @Override
    public void complete() {
        // The timestamp is written before the elapsed time is passed on.
        SyncTimestamps.setSyncTime(syncType, timestamp);
        super.complete();
    }

}
