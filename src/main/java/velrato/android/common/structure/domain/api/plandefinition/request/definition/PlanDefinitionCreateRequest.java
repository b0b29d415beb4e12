/*
 * Builds a PUT to "plan/definition" whose JSON body is the PlanDefinitionBody given at
 * construction and whose act_as_club query parameter is the primary club id from AppBase.prefs.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.definition;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.plandefinition.requestbody.PlanDefinitionBody;

import org.json.JSONObject;

/**
 * Creates a plan definition; like the other create calls of the API, it is a PUT.
 */
public final class PlanDefinitionCreateRequest extends JsonPutRequest {
    private final PlanDefinitionBody body;

    public PlanDefinitionCreateRequest(PlanDefinitionBody body) {
        this.body = body;
    }

    @Override
    protected final JSONObject getJsonBody() {
        return body;
    }

    @Override
    protected final String getPath() {
        // The club id is read each time the path is built, not when the request is made; club 7
        // gives "plan/definition?act_as_club=7".
        return Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
