/*
 * Clears stored plan instances when subscribed: call invokes the static
 * PlanInstanceStore.deleteAll() directly, not through the injected database field, and subscribes
 * a ClearSyncTimestampAction holding the outer subscriber and the PLAN_INSTANCE key, with
 * ErrorAction taking errors.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored plan instances
 */
public final class CleanPlanInstances extends CleanupCountOnSubscribe {

    @Inject
    PlanInstanceStore database;

    @Override
    public final void call(SingleSubscriber subscriber) {

        PlanInstanceStore.deleteAll()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean plan instances", SyncTimestamps.SyncKey.PLAN_INSTANCE), new ErrorAction());
    }
}
