/*
 * Calls onSyncFinished, which subclasses supply, once both the activity and the body metric sync
 * have reported through call or onSyncTypeFinished. Keys are matched by identity and any other key
 * is ignored. The flags are never cleared, so each later event repeats onSyncFinished.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.KeyProvider;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

abstract class SyncCompletionListener extends SyncResultListener {
    private boolean bodyMetricsSynced;
    private boolean activitySynced;

    @Override
    public void call(KeyProvider o) {
        onSyncTypeFinished(o);
    }

    @Override
    public final void onSyncTypeFinished(KeyProvider type) {
        if (type == SyncTimestamps.SyncKey.ACTIVITY) {
            activitySynced = true;
        } else if (type == SyncTimestamps.SyncKey.BODYMETRIC) {
            bodyMetricsSynced = true;
        }
        if (activitySynced && bodyMetricsSynced) {
            // Only once both activities and body metrics have been synced.
            onSyncFinished();
        }
    }
}
