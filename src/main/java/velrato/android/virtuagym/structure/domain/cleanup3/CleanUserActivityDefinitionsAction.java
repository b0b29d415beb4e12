/*
 * Synchronous cleanup step. It clears the stored sync time for the ACTIVITY_DEFINITION_MINE key,
 * logs the elapsed milliseconds to Crashlytics under clean user activity definitions, and then
 * completes the subscriber with 0L.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import java.util.Locale;
import rx.SingleSubscriber;

public final class CleanUserActivityDefinitionsAction extends CleanupCountOnSubscribe {
    private long startTime;

    @Override
    public void call(SingleSubscriber subscriber) {
        startTime = System.currentTimeMillis();

        SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);

        long elapsed = System.currentTimeMillis() - startTime;
        Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", "clean user activity definitions", elapsed));
        // The result is always 0L; nothing is counted here.
        subscriber.onSuccess(0L);
    }
}
