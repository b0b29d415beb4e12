package velrato.android.common.structure.domain.api.user.request;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Reads the current user with the credentials being tried: a success means they are valid.
 * Subclasses give the email, password and auth type of the login attempt.
 */
public class UserLoginRequest extends GetRequest {
    /**
     * The session store the login result is written to by the caller.
     */
    protected final DataStore dataStore;

    public UserLoginRequest(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    protected String getPath() {
        return "user/current";
    }
}
