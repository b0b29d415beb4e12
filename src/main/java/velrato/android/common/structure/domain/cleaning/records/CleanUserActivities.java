/*
 * Clears stored user activities when subscribed: call invokes the static
 * ActivityInstanceRepository.deleteAll() directly rather than through the injected database field,
 * and subscribes a ClearSyncTimestampAction holding the outer subscriber and the ACTIVITY key,
 * with ErrorAction handling errors.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored user activities from the device.
 */
public final class CleanUserActivities extends CleanupCountOnSubscribe {

    @Inject
    ActivityInstanceRepository database;

    @Override
    public final void call(SingleSubscriber subscriber) {
        ActivityInstanceRepository.deleteAll()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean user activities", SyncTimestamps.SyncKey.ACTIVITY), new ErrorAction());
    }
}
