package velrato.android.virtuagym.structure.domain.sync.storage;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.Virtuagym;

/**
 * Keeps last-sync times on the application object as milliseconds, keyed by string.
 */
public class SyncStorage {
    protected static DateTime load(String activityItem) {
        return DateTime.ofMillis(Virtuagym.app.getLastSyncTime(activityItem));
    }

    protected static void save(String activityItem, DateTime dateTime) {
        Virtuagym.app.setLastSync(activityItem, dateTime.getMillis());
    }
}
