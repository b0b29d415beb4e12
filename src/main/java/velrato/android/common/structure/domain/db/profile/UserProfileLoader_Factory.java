/*
 * Supplies UserProfileLoader instances for dependency injection. get makes a new loader on each
 * call and runs the members injector on it before returning it, so callers never receive a loader
 * whose injected fields are unset. create is the only entry point, because the constructor is
 * private.
 */
package velrato.android.common.structure.domain.db.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileLoader_Factory implements Factory<UserProfileLoader> {
    private final MembersInjector<UserProfileLoader> membersInjector;

    @Override
    public final UserProfileLoader get() {
        UserProfileLoader userProfileLoader = new UserProfileLoader();
        membersInjector.injectMembers(userProfileLoader);
        return userProfileLoader;
    }

    private UserProfileLoader_Factory(MembersInjector<UserProfileLoader> membersInjector) {
        // The assert runs only when assertions are enabled. Otherwise a null injector is stored
        // and fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserProfileLoader> create(MembersInjector<UserProfileLoader> membersInjector) {
        return new UserProfileLoader_Factory(membersInjector);
    }
}
