package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import velrato.android.common.structure.domain.sync.SyncConstants.SyncKey;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncType;

/**
 * Narrows sync results to the coach-client sync type. Subclasses get onSyncFinished only for that
 * type.
 */
public abstract class CoachClientSyncListener extends SyncResultListener {
    private SyncType syncType;

    public CoachClientSyncListener() {
        super();
        this.syncType = SyncKey.COACH_CLIENT;
    }

    @Override
    public void call(final Object o) {
        this.onSyncTypeFinished((SyncType) o);
    }

    @Override
    public final void onSyncTypeFinished(final SyncType syncType) {
        if (syncType == this.syncType) {
            this.onSyncFinished();
        }
    }
}
