/*
 * Request that sends a PlanInstanceBody as its JSON body to the plan/instance path, with the
 * primary club id as the act_as_club query parameter.
 */
package velrato.android.common.structure.domain.api.planinstance.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.planinstance.requestbody.PlanInstanceBody;

import org.json.JSONObject;

public final class PlanInstanceCreateRequest extends JsonPutRequest {

    private PlanInstanceBody body;

    public PlanInstanceCreateRequest(PlanInstanceBody body) {
        this.body = body;
    }

    @Override
    protected final JSONObject getJsonBody() {
        return body;
    }

    @Override
    protected final String getPath() {
        // The club id is read on each call, so the path follows its current value; for club 7 it
        // is "plan/instance?act_as_club=7".
        return Uri.parse("plan/instance").buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
