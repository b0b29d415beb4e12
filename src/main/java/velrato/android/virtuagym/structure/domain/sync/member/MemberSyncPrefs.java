/*
 * Records when one kind of data was last synced, for each member and data type. Each key is the
 * data type's key, then ".member_id.", then the member ID. Saving and loading go through the save
 * and load inherited from SyncStorage. Clearing removes that data type's entries for all members
 * at once from the "VelratoApp.LastSync" preferences.
 */
package velrato.android.virtuagym.structure.domain.sync.member;

import android.content.Context;
import android.support.annotation.NonNull;

import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.sync.KeyProvider;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.domain.sync.storage.SyncStorage;

/**
 * This class is used for tracking, storing (and reading) the last sync datetimes for a user.
 */
public final class MemberSyncPrefs extends SyncStorage
{
    public static void saveLastSync(SyncDataType type, int memberId, DateTime dateTime)
    {
        String key = buildMemberKey(type, memberId);
        save(key, dateTime);
    }

    public static void clearLastSync(SyncDataType type)
    {
        String keyPrefix = buildKeyPrefix(type);
        // Removal matches on the prefix alone, so for ACTIVITY every key starting with
        // "actinst.member_id." is removed, whatever the member ID.
        PreferenceStore.removeWithPrefix(
                AppBase.instance.getSharedPreferences("VelratoApp.LastSync", Context.MODE_PRIVATE),
                keyPrefix
        );
    }

    public static DateTime loadLastSync(SyncDataType type, int memberId)
    {
        String key = buildMemberKey(type, memberId);
        return MemberSyncPrefs.load(key);
    }

    @NonNull
    private static String buildMemberKey(SyncDataType type, int memberId)
    {
        // For BODY_METRIC and member 42 this gives "bodymetrics.member_id.42".
        return MemberSyncPrefs.buildKeyPrefix(type) + memberId;
    }

    @NonNull
    private static String buildKeyPrefix(SyncDataType type)
    {
        return type.getKey() + ".member_id.";
    }

    public enum SyncDataType implements KeyProvider
    {
        ACTIVITY("actinst"),
        PLAN_INSTANCE("plan_instance"),
        MEDICAL_INFO("medical_info"),
        BODY_METRIC("bodymetrics");

        private String mKey;

        SyncDataType(String key)
        {
            this.mKey = key;
        }

        @Override
        public String getKey()
        {
            return mKey;
        }
    }
}
