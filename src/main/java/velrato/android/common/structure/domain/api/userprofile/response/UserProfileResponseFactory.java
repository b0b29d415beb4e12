/*
 * Dagger factory for UserProfileResponseDataSource: create wraps a members injector, and each get
 * call builds a fresh instance and runs that injector on it before returning it.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileResponseFactory implements Factory<UserProfileResponseDataSource> {
    private final MembersInjector<UserProfileResponseDataSource> membersInjector;

    @Override // javax.inject.Provider
    public final UserProfileResponseDataSource get() {
        UserProfileResponseDataSource userProfileResponseDataSource = new UserProfileResponseDataSource();
        this.membersInjector.injectMembers(userProfileResponseDataSource);
        return userProfileResponseDataSource;
    }

    public static Factory<UserProfileResponseDataSource> create(MembersInjector<UserProfileResponseDataSource> membersInjector) {
        return new UserProfileResponseFactory(membersInjector);
    }

    private UserProfileResponseFactory(MembersInjector<UserProfileResponseDataSource> membersInjector) {
        // The assert only runs when assertions are enabled; otherwise a null injector fails later,
        // on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
