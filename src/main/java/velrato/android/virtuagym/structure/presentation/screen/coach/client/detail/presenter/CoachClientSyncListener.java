/*
 * Filters sync results down to the coach-client sync: call forwards each finished key to
 * onSyncTypeFinished, which invokes the subclass's onSyncFinished only for SyncKey.COACH_CLIENT.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import velrato.android.common.structure.domain.sync.KeyProvider;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;

public abstract class CoachClientSyncListener extends SyncResultListener {
    private KeyProvider syncType;

    public CoachClientSyncListener() {
        super();
        this.syncType = SyncKey.COACH_CLIENT;
    }

    @Override
    public void call(final KeyProvider o) {
        this.onSyncTypeFinished(o);
    }

    @Override
    public final void onSyncTypeFinished(final KeyProvider syncType) {
        // Compared by reference, so only the very object held in syncType matches.
        if (syncType == this.syncType) {
            this.onSyncFinished();
        }
    }
}
