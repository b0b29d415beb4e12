/*
 * Maps each sync kind to a fixed string key and stores its last sync time through the SyncStorage
 * helpers. For example, save(NOTIFICATION, t) ends in AppBase.instance.setLastSync("notification",
 * t.getMillis()).
 */
package velrato.android.virtuagym.structure.domain.sync.storage;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.sync.KeyProvider;

public final class SyncKeyStorage extends SyncStorage {
    public static enum SyncKey implements KeyProvider {
        SOCIAL_UPDATES("socialupdate"),
        CHALLENGES("challenge"),
        NOTIFICATION("notification");

        private String mKey;

        private SyncKey(String key) {
            mKey = key;
        }

        public final String getKey() {
            return mKey;
        }
    }

    /**
     * These overloads sit beside the inherited String versions; the enum value's key selects the
     * storage slot.
     */
    public static void save(SyncKeyStorage.SyncKey activityItem, DateTime dateTime) {
        save(activityItem.getKey(), dateTime);
    }

    public static DateTime load(SyncKeyStorage.SyncKey activityItem) {
        return load(activityItem.getKey());
    }
}
