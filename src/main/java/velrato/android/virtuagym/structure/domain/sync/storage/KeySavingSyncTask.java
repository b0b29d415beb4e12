/*
 * Success action that records the current time under one sync key and then runs the parent
 * completion.
 */
package velrato.android.virtuagym.structure.domain.sync.storage;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.SingleSubscriber;

public final class KeySavingSyncTask extends TimedSyncAction {
    private final SyncKeyStorage.SyncKey syncKey;

    public KeySavingSyncTask(SingleSubscriber subscriber, String syncDescription, SyncKeyStorage.SyncKey syncKey) {
        super(subscriber, syncDescription);
        this.syncKey = syncKey;
    }

    @Override
    public final void complete() {
        // The save happens before super.complete(), so the time is already stored if the parent's
        // step throws. It uses the clock at completion, not at start.
        SyncKeyStorage.save(syncKey, DateTime.now());
        super.complete();
    }
}
