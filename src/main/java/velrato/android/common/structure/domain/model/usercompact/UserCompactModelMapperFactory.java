/*
 * Factory that creates a fresh UserCompactModelMapper on each get() and runs member injection on
 * it first. Callers obtain the factory through create, because the constructor is private.
 */
package velrato.android.common.structure.domain.model.usercompact;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCompactModelMapperFactory implements Factory {
    private final MembersInjector<UserCompactModelMapper> membersInjector;

    @Override
    public final Object get() {
        UserCompactModelMapper instance = new UserCompactModelMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private UserCompactModelMapperFactory(MembersInjector<UserCompactModelMapper> membersInjector) {
        // This runs only with JVM assertions enabled. Without them a null injector is accepted and
        // fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserCompactModelMapper> create(MembersInjector<UserCompactModelMapper> membersInjector) {
        return new UserCompactModelMapperFactory(membersInjector);
    }
}
