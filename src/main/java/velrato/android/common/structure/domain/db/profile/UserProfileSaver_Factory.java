/*
 * Supplies UserProfileSaver instances for dependency injection. get makes a new saver on each call
 * and injects it before returning it. create is the only entry point, because the constructor is
 * private.
 */
package velrato.android.common.structure.domain.db.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileSaver_Factory implements Factory<UserProfileSaver> {
    private final MembersInjector<UserProfileSaver> membersInjector;

    @Override
    public final UserProfileSaver get() {
        UserProfileSaver saver = new UserProfileSaver();
        membersInjector.injectMembers(saver);
        return saver;
    }

    private UserProfileSaver_Factory(MembersInjector<UserProfileSaver> membersInjector) {
        // The assert runs only when assertions are enabled. Otherwise a null injector is stored
        // and fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserProfileSaver> create(MembersInjector<UserProfileSaver> membersInjector) {
        return new UserProfileSaver_Factory(membersInjector);
    }
}
