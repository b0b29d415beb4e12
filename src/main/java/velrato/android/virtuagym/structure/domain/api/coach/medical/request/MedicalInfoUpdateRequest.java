/*
 * PUT request that sends a MedicalInfoRequestBody as JSON to the record addressed by guid, acting
 * as the given club.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.requestbody.MedicalInfoRequestBody;

import org.json.JSONObject;

public final class MedicalInfoUpdateRequest extends JsonPutRequest {

    private long clubId;
    private String guid;
    private MedicalInfoRequestBody body;

    public MedicalInfoUpdateRequest(long clubId, String guid, MedicalInfoRequestBody body) {
        this.clubId = clubId;
        this.guid = guid;
        this.body = body;
    }

    @Override
    protected JSONObject getJsonBody() {
        // The body is returned as stored, so any change made to it after construction is what gets
        // sent.
        return body;
    }

    @Override
    protected String getPath() {
        // Same path shape as the single-item request: guid abc in club 7 gives
        // medical_info/abc?act_as_club=7.
        return Uri.parse("medical_info")
                .buildUpon()
                .appendPath(guid)
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .build()
                .toString();
    }

    @Override
    protected ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
