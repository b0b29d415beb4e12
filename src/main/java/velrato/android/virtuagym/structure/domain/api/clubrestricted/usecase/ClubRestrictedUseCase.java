package velrato.android.virtuagym.structure.domain.api.clubrestricted.usecase;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.structure.domain.api.clubrestricted.request.ClubRestrictedApiRequest;

import rx.Single;

/**
 * apiSource and featureFlags are set by ClubRestrictedUseCaseFactory; getUser() needs both before
 * it is called.
 */
public final class ClubRestrictedUseCase extends UserRepositoryImpl implements UserRepository {
    DataStore apiSource;
    ResourceProvider featureFlags;

    @Override
    @Nullable
    public final Single<UserModel> getUser() {
        // Apps restricted to a single club send that club's id along with the login
        if (featureFlags.getBoolean(velrato.android.virtuagym.pro.anc.R.bool.is_login_restricted_to_club)) {
            // Read from ClubConfig on every call rather than stored in this object.
            int clubId = ClubConfig.clubId;
            return executeUserRequest(new ClubRestrictedApiRequest(apiSource, clubId));
        } else {
            // Without the flag, login goes through the parent unchanged.
            return super.getUser();
        }
    }
}
