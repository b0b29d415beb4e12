/*
 * Signs up a user: the request carries SignUpParams as its JSON body to the relative path "user".
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.user.params.SignUpParams;

import org.json.JSONObject;

/**
 * This endpoint is used to sign up a new user.
 */
public class UserSaveRequest extends JsonPutRequest {

    private SignUpParams body;

    @Override
    protected final JSONObject getJsonBody() {
        return body;
    }

    public UserSaveRequest(SignUpParams body) {
        this.body = body;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("user").toString();
    }
}
