/*
 * GET request for a member's medical info list, limited to changes since that member's last stored
 * medical info sync.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

public final class MedicalInfoListRequest extends GetRequest {

    private final long clubId;
    private final int memberId;

    public MedicalInfoListRequest(long clubId, int memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    protected String getPath() {
        // The sync time is read on every getPath call rather than in the constructor, so the
        // stored value current at URL build time is used, converted to seconds for the query.
        long syncFrom = MemberSyncPrefs.loadLastSync(MemberSyncPrefs.SyncDataType.MEDICAL_INFO, memberId).getSeconds();
        // For member 42 in club 7 with a stored sync of 1000 seconds, the path is
        // medical_info?member_id=42&act_as_club=7&sync_from=1000.
        return Uri.parse("medical_info")
                .buildUpon()
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .appendQueryParameter("sync_from", String.valueOf(syncFrom))
                .build()
                .toString();
    }

    @Override
    protected ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
