/*
 * Updates the current user: the request's relative path is "user/current" and its body is the
 * UserUpdateParams passed in, returned as a JSONObject.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.user.params.UserUpdateParams;

import org.json.JSONObject;

/**
 * Request to update the current user.
 */
public final class CurrentUserRequest extends JsonPutRequest {

    private UserUpdateParams body;

    @Override
    protected final JSONObject getJsonBody() {
        return body;
    }

    public CurrentUserRequest(UserUpdateParams body) {
        this.body = body;
    }

    @Override
    protected final String getPath() {
        // appendPath adds "current" as a path segment to the relative "user", giving
        // "user/current".
        return Uri.parse("user").buildUpon().appendPath("current").build().toString();
    }

}
