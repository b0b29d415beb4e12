package velrato.android.common.structure.domain.api.user.service;

import velrato.android.common.structure.domain.model.useraccount.UserModel;

import rx.Single;

/**
 * Reads and updates the current user through the API. Results are returned as j values.
 */
public interface UserRepository {

    /**
     * Get the current user from the API.
     *
     * @return the current user
     */
    Single<UserModel> getUser();

    /**
     * Update the current user on the API.
     *
     * @return the API response
     */
    Single execute(UserModel userModel);
}
