/*
 * Deletes all fitgroups through the static FitgroupStore.deleteFitgroups. Success goes to a
 * ClearSyncTimestampAction that holds the caller's SingleSubscriber and the GROUPS key; errors go
 * to a new ErrorAction.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;
import rx.SingleSubscriber;

/**
 * Clears all group data.
 */
public final class CleanGroups extends CleanupCountOnSubscribe {
    /**
     * Set by CleanGroupsMembersInjector.
     */
    FitgroupStore repository;

    @Override
    public void call(final SingleSubscriber subscriber) {
        // GROUPS is a SyncTimestamps key, the same store the activity-definition cleanup clears,
        // not the SyncKeyStorage used for challenges and social updates.
        ClearSyncTimestampAction syncAction = new ClearSyncTimestampAction(subscriber, "clean groups", SyncTimestamps.SyncKey.GROUPS);

        FitgroupStore.deleteFitgroups().subscribe(syncAction, new ErrorAction());
    }
}
