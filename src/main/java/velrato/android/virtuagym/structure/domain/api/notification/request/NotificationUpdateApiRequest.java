/*
 * V1 JSON PUT that sends a NotificationUpdateBody to that notification's own path. The same body
 * object is both the JSON payload and the source of the guid in the path.
 */
package velrato.android.virtuagym.structure.domain.api.notification.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.virtuagym.structure.domain.api.notification.body.NotificationUpdateBody;

import org.json.JSONObject;

public final class NotificationUpdateApiRequest extends JsonPutRequest {
    private NotificationUpdateBody request;

    @Override
    protected final JSONObject getJsonBody() {
        return request;
    }

    public NotificationUpdateApiRequest(NotificationUpdateBody request) {
        this.request = request;
    }

    @Override
    protected final String getPath() {
        Uri.Builder uriBuilder = Uri.parse("notifications").buildUpon();
        // appendPath encodes the guid as a single path segment, so guid "ab12" gives
        // "notifications/ab12". A null body throws a NullPointerException here on field access.
        uriBuilder.appendPath(request.guid);
        return uriBuilder.build().toString();
    }

    @Override
    protected final ApiRequest.ApiVersion getApiVersion() {
        return ApiRequest.ApiVersion.V1;
    }
}
