package velrato.android.virtuagym.ui.challenge.overview;

import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncSteps;
import velrato.android.common.structure.domain.sync.SyncType;

/**
 * Subclasses supply onSyncFinished, which runs once both the ACTIVITY and BODYMETRIC steps have
 * reported, in either order.
 */
abstract class SyncCompletionListener extends SyncResultListener {
    private boolean bodyMetricsSynced;
    private boolean activitySynced;

    @Override
    public void call(Object o) {
        // Every incoming object must be a SyncType, or the cast throws a ClassCastException.
        onSyncTypeFinished((SyncType) o);
    }

    @Override
    public final void onSyncTypeFinished(SyncType type) {
        if (type == SyncSteps.Step.ACTIVITY) {
            activitySynced = true;
        } else if (type == SyncSteps.Step.BODYMETRIC) {
            bodyMetricsSynced = true;
        }
        if (activitySynced && bodyMetricsSynced) {
            // Only once both activities and body metrics have been synced.
            onSyncFinished();
        }
    }
}
