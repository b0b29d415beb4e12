/*
 * Builds a new UserModelMapper for each get() call and applies the MembersInjector before
 * returning it. create is the only entry point because the constructor is private.
 */
package velrato.android.common.structure.domain.model.useraccount;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserModelMapperFactory implements Factory {
    private final MembersInjector<UserModelMapper> membersInjector;

    @Override
    public final Object get() {
        UserModelMapper instance = new UserModelMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private UserModelMapperFactory(MembersInjector<UserModelMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserModelMapper> create(MembersInjector<UserModelMapper> membersInjector) {
        return new UserModelMapperFactory(membersInjector);
    }
}
