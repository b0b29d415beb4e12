/*
 * Sends a medical info body as JSON to the medical_info path, on behalf of the club whose id goes
 * in the query string, and asks for API version V1.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPostRequest;
import velrato.android.virtuagym.structure.domain.api.coach.medical.requestbody.MedicalInfoRequestBody;

import org.json.JSONObject;

/**
 * POST of a new medical info item: medical_info?act_as_club=<clubId>. The server answers with the
 * new item's guid.
 */
public final class MedicalInfoCreateRequest extends JsonPostRequest {

    private long clubId;
    private MedicalInfoRequestBody body;

    public MedicalInfoCreateRequest(long clubId, MedicalInfoRequestBody body) {
        this.clubId = clubId;
        this.body = body;
    }

    @Override
    protected JSONObject getJsonBody() {
        // The body is itself a JSONObject and is returned as it is, to be sent.
        return body;
    }

    @Override
    protected String getPath() {
        // Uri.Builder encodes the parameter, so club 7 gives medical_info?act_as_club=7.
        return Uri.parse("medical_info")
                .buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .build()
                .toString();
    }

    @Override
    protected ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
