/*
 * Supplies UserItemMapper to the dependency graph. Each get call constructs a new instance and
 * runs the members injector on it before returning it, and create is the only way to build the
 * factory because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserItemMapperFactory implements Factory {
    private final MembersInjector<UserItemMapper> membersInjector;

    private UserItemMapperFactory(MembersInjector<UserItemMapper> membersInjector) {
        // The assert rejects a null injector only when Java assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        UserItemMapper userItemMapper = new UserItemMapper();
        this.membersInjector.injectMembers(userItemMapper);
        return userItemMapper;
    }

    public static Factory<UserItemMapper> create(MembersInjector<UserItemMapper> membersInjector) {
        return new UserItemMapperFactory(membersInjector);
    }
}
