/*
 * Stores last-sync times as millisecond values in AppBase.instance, keyed by string, and turns
 * them back into DateTime with DateTime.ofMillis on load.
 */
package velrato.android.virtuagym.structure.domain.sync.storage;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.AppBase;

public class SyncStorage {
    protected static DateTime load(String activityItem) {
        return DateTime.ofMillis(AppBase.instance.getLastSyncTime(activityItem));
    }

    protected static void save(String activityItem, DateTime dateTime) {
        AppBase.instance.setLastSync(activityItem, dateTime.getMillis());
    }
}
