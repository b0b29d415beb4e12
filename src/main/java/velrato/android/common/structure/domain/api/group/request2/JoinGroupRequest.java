/*
 * Builds the PUT request that both joins and leaves a group. Only the body differs between the two
 * cases.
 */
package velrato.android.common.structure.domain.api.group.request2;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles join and leave requests
 */
public final class JoinGroupRequest extends JsonPutRequest {

    private final int groupId;
    private final boolean join;

    public JoinGroupRequest(int groupId, boolean join) {
        this.groupId = groupId;
        this.join = join;
    }

    @Override
    protected String getPath() {
        // For groupId 42 the path is group/42/join.
        return String.format(Locale.ENGLISH, "group/%s/join", groupId);
    }

    @Override
    protected JSONObject getJsonBody() {
        JSONObject jsonParams = new JSONObject();
        try {
            // The flag goes out as 1 or 0, not as a JSON boolean, so leaving sends {"join":0}.
            jsonParams.put("join", join ? 1 : 0);
        } catch (JSONException e) {
            // On a JSONException the error is logged and the body is returned without the join
            // key.
            Logger.logException(e);
        }

        return jsonParams;
    }
}
