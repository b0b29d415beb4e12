package velrato.android.common.structure.domain.sync;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;

/**
 * Helper class to get and set the syncTimes for different types.
 */
public final class SyncTimestamps {

    /**
     * Get the time of last sync.
     *
     * @param syncType Type to get sync time for.
     * @return DateTime parsed.
     */
    public static DateTime getSyncTime(SyncKey syncType) {
        // Lookup is by the key string, not the enum name.
        String syncTypeKey = syncType.getKey();
        return DateTime.ofMillis(AppBase.instance.getLastSyncTime(syncTypeKey));
    }

    /**
     * Set the time of last sync.
     *
     * @param syncType Type to set sync time for.
     * @param time     Time to set it to.
     */
    public static void setSyncTime(SyncKey syncType, DateTime time) {
        // Stored as the milliseconds from DateTime.getMillis.
        String syncTypeKey = syncType.getKey();
        AppBase.instance.setLastSync(syncTypeKey, time.getMillis());
    }

    /**
     * This method will clear the sync-time for the given key.
     *
     * @param syncType the sync-type to clear the last Sync-time for
     */
    public static void clearSyncTime(SyncKey syncType) {
        String syncTypeKey = syncType.getKey();
        AppBase.instance.clearLastSync(syncTypeKey);
    }

    /**
     * The strings, not the constant names, reach storage. Changing a string reads a different
     * entry and loses the old time, and two constants with the same string would share one time.
     * Implementing KeyProvider lets these keys go through SyncEventBus.notifySyncFinished.
     */
    public enum SyncKey implements KeyProvider {
        // main sync
        SYNC("lastsync"),
        // sync to background
        TO_BACKGROUND_SYNC("lastsync_to_background"),

        // activity sync
        ACTIVITY("actinst"),
        ACTIVITY_DEFINITION("activitydef"),
        ACTIVITY_DEFINITION_MINE("activitydef.mine"),
        ACTIVITY_DEFINITION_CLUB("activitydef.club"),

        // bodymetric sync
        BODYMETRIC_DEFINITION("bodymetricdef"),
        BODYMETRIC("bodymetrics"),

        // club sync
        CLUB_APP_SETTINGS("navigation_item"),
        CLUB("club"),
        BANNER("banner"),

        // plan sync
        PLAN_DEFINITION("plan"),
        PLAN_DEFINITION_MINE("plan.own"),
        PLAN_DEFINITION_USED("plan.used"),
        PLAN_DEFINITION_CLUB("plan.club"),
        PLAN_INSTANCE("plan_instance"),

        // user settings sync
        USER("user_info"),
        USER_SETTINGS("user_info.settings"),

        // food sync
        FOOD_PLAN("food_plan"),
        FOOD_DEFINITION("food_definition"),
        FOOD_DEFINITION_CLUB("food_definition.club"),
        FOOD_INSTANCE("food_instance"),

        // achievement sync
        ACHIEVEMENT_INSTANCE("achievement_instance"),
        ACHIEVEMENT_DEFINITION("achievement_definition"),

        // group sync
        GROUPS("fitgroup"),

        // coach-client related
        COACH_CLIENT("coach_client");

        private String mKey;

        SyncKey(String key) {
            mKey = key;
        }

        public final String getKey() {
            return mKey;
        }
    }
}
