/*
 * JSON object holding the user id, the remote plan definition id, and the start and end dates,
 * with both dates sent as seconds.
 */
package velrato.android.common.structure.domain.api.planinstance.requestbody;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlanInstanceBody extends JSONObject {

    public PlanInstanceBody(PlanInstance planInstance) {
        try {
            put("user_id", planInstance.userId);
            put("plan_id", planInstance.remotePlanDefinitionId);
            put("start_date", planInstance.startDate.getSeconds());
            put("end_date", planInstance.endDate.getSeconds());
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }
}
