/*
 * PUT request that sends a BodyMetricJsonBody as its JSON payload to the bodymetric path.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.bodymetric.body.BodyMetricJsonBody;

import org.json.JSONObject;

public final class BodyMetricJsonRequest extends JsonPutRequest {
    private BodyMetricJsonBody body;

    @Override protected final JSONObject getJsonBody() {
        return body;
    }

    public BodyMetricJsonRequest(BodyMetricJsonBody body) {
        this.body = body;
    }

    /**
     * The primary club id is read from the shared preferences each time getPath runs, not when the
     * request is built; for club 12 the result is bodymetric?act_as_club=12.
     */
    @Override protected final String getPath() {
        String u = "bodymetric";
        return Uri.parse(u).buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
