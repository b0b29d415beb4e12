/*
 * Runs one cleanup step that clears stored bodymetric definitions when subscribed. call builds a
 * BodyMetricDefinitionClear, runs its execute(), and subscribes a ClearSyncTimestampAction holding
 * the outer subscriber, a name string and the BODYMETRIC_DEFINITION key, with ErrorAction taking
 * failures. Instances are built by the matching Dagger factory, which fills database before
 * returning them.
 */
package velrato.android.common.structure.domain.cleaning.definitions;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricDefinitionClear;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored bodymetric definitions.
 */
public final class CleanBodymetricDefinitions extends CleanupCountOnSubscribe {

    /**
     * Set by the members injector; call reaches storage through the operation object rather than
     * this field.
     */
    @Inject
    BodyMetricDefinitionStorage database;

    @Override
    public final void call(SingleSubscriber subscriber) {

        BodyMetricDefinitionClear operation = new BodyMetricDefinitionClear();
        operation.execute()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean bodymetric definitions", SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION), new ErrorAction());
    }
}
