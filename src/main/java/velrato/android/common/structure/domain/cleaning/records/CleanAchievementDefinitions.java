/*
 * Runs one cleanup step that clears stored achievement definitions when subscribed. call creates a
 * DeleteDefinitionsOperation, runs execute(), and subscribes a ClearSyncTimestampAction built from
 * the outer subscriber and the ACHIEVEMENT_DEFINITION key. Instances come from the matching Dagger
 * factory, which injects database first.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDatabase;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.DeleteDefinitionsOperation;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored achievement definitions from the device.
 */
public final class CleanAchievementDefinitions extends CleanupCountOnSubscribe {

    @Inject
    AchievementDefinitionDatabase database;

    @Override
    public final void call(SingleSubscriber subscriber) {

        DeleteDefinitionsOperation operation = new DeleteDefinitionsOperation();

        // The outer subscriber is never called here; it is handed to ClearSyncTimestampAction with
        // the name string and key, while errors from the delete go to ErrorAction.
        operation.execute()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean achievement definitions", SyncTimestamps.SyncKey.ACHIEVEMENT_DEFINITION), new ErrorAction());
    }
}
