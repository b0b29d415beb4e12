/*
 * Asynchronous cleanup step. It runs HeartRateSessionClear and hands that result to a
 * TimedSyncAction, which wraps the caller's subscriber and carries the label clean user activity
 * heart rate values.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionClear;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.SingleSubscriber;

public final class CleanHeartRateValuesAction extends CleanupCountOnSubscribe {

    HeartRateSessionCounter heartRateSessionCounter;

    @Override
    public void call(final SingleSubscriber subscriber) {

        TimedSyncAction action = new TimedSyncAction<>(
                subscriber,
                "clean user activity heart rate values"
        );

        // The subscriber is reached only through TimedSyncAction as the success handler; errors
        // from the clear are passed to a new ErrorAction instead.
        new HeartRateSessionClear().execute().subscribe(action, new ErrorAction());
    }
}
