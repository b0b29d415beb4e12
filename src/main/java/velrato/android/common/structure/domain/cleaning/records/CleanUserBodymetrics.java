/*
 * Clears stored body metric entries when subscribed: call invokes the static
 * BodyMetricsDatabase.deleteAll() and subscribes a ClearSyncTimestampAction holding the outer
 * subscriber and the BODYMETRIC key, with ErrorAction handling failures; the injected database
 * field is not used on this path.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored body metric entries from the device for the current user.
 */
public final class CleanUserBodymetrics extends CleanupCountOnSubscribe {

    @Inject
    BodyMetricsDatabase database;

    @Override
    public final void call(SingleSubscriber subscriber) {
        // The outer subscriber is passed into ClearSyncTimestampAction rather than called here.
        BodyMetricsDatabase.deleteAll().subscribe(new ClearSyncTimestampAction(subscriber, "clean user bodymetrics", SyncTimestamps.SyncKey.BODYMETRIC), new ErrorAction());
    }
}
