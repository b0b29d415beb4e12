/*
 * V1 JSON PUT to the fixed "qr_code" path, whose body is exactly the JSONObject given at
 * construction.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.request;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPutRequest;

import org.json.JSONObject;

public final class QrCodeApiRequest extends JsonPutRequest {
    private JSONObject json;

    public QrCodeApiRequest(JSONObject json) {
        this.json = json;
    }

    @Override
    protected final JSONObject getJsonBody() {
        // The stored object is returned as is, so changes made to it after construction also go
        // into the request.
        return json;
    }

    @Override
    protected final String getPath() {
        return "qr_code";
    }

    @Override
    protected final ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
