package velrato.android.common.structure.domain.api.login;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.useraccount.UserModel;

/**
 * Value object that groups the returned UserModel and ApiResponse together, in one object.
 */
public final class LoginResult {

    public final UserModel user;
    public final ApiResponse response;

    public LoginResult(UserModel user, ApiResponse response) {
        this.user = user;
        this.response = response;
    }
}
