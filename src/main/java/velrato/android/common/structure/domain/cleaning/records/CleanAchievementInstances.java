/*
 * Runs one cleanup step that clears stored achievement instances when subscribed. call creates a
 * DeleteInstancesOperation, runs execute(), and subscribes a ClearSyncTimestampAction wrapping the
 * outer subscriber with the ACHIEVEMENT_INSTANCE key, plus ErrorAction for failures. The injected
 * database field is set by the matching members injector before use.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDatabase;
import velrato.android.common.structure.domain.db.achievementinstance.operation.DeleteInstancesOperation;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored achievement instances from the device.
 */
public final class CleanAchievementInstances extends CleanupCountOnSubscribe {

    @Inject
    AchievementInstanceDatabase database;

    @Override
    public final void call(SingleSubscriber subscriber) {
        DeleteInstancesOperation operation = new DeleteInstancesOperation();

        // The outer subscriber is passed on rather than called here; the name string and key
        // travel with it into ClearSyncTimestampAction.
        operation.execute()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean achievement instances", SyncTimestamps.SyncKey.ACHIEVEMENT_INSTANCE), new ErrorAction());
    }
}
