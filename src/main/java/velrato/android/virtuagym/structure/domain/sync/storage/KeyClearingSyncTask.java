/*
 * Success action that clears the stored last-sync time for one key and then runs the parent
 * TimedSyncAction's completion.
 */
package velrato.android.virtuagym.structure.domain.sync.storage;

import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.AppBase;

import rx.SingleSubscriber;

public final class KeyClearingSyncTask extends TimedSyncAction {
    private SyncKeyStorage.SyncKey syncKey;

    public KeyClearingSyncTask(SingleSubscriber subscriber, String syncDescription, SyncKeyStorage.SyncKey syncKey) {
        super(subscriber, syncDescription);
        this.syncKey = syncKey;
    }

    @Override
    public final void complete() {
        // The enum's string key, for example "notification" for NOTIFICATION, is the name AppBase
        // uses to find the stored time.
        String key = syncKey.getKey();
        AppBase.instance.clearLastSync(key);
        super.complete();
    }
}
