/*
 * Builds a new UserProfileModelMapper on every get() call and runs the supplied MembersInjector on
 * it before returning it. Instances come only from create, since the constructor is private.
 */
package velrato.android.common.structure.domain.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileModelMapperFactory implements Factory {
    private final MembersInjector<UserProfileModelMapper> membersInjector;

    @Override
    public final Object get() {
        UserProfileModelMapper instance = new UserProfileModelMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private UserProfileModelMapperFactory(MembersInjector<UserProfileModelMapper> membersInjector) {
        // The check runs only when JVM assertions are enabled. Otherwise a null injector is stored
        // and the first get() throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserProfileModelMapper> create(MembersInjector<UserProfileModelMapper> membersInjector) {
        return new UserProfileModelMapperFactory(membersInjector);
    }
}
