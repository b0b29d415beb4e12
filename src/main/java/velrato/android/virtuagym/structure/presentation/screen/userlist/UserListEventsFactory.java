/*
 * Supplies UserListEvents to the dependency graph. Each get call constructs a new instance and
 * runs the members injector on it before returning it, and create is the only way to build the
 * factory because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserListEventsFactory implements Factory {
    private final MembersInjector<UserListEvents> membersInjector;

    private UserListEventsFactory(MembersInjector<UserListEvents> membersInjector) {
        // The assert rejects a null injector only when Java assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        UserListEvents userListEvents = new UserListEvents();
        this.membersInjector.injectMembers(userListEvents);
        return userListEvents;
    }

    public static Factory<UserListEvents> create(MembersInjector<UserListEvents> membersInjector) {
        return new UserListEventsFactory(membersInjector);
    }
}
