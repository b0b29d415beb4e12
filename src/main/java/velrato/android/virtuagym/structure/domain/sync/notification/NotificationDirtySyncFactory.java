/*
 * Builds NotificationDirtySync instances for the dependency graph. get() creates a fresh object
 * with the no-arg constructor and passes it to the members injector, so each returned instance has
 * its fields filled before use.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationDirtySyncFactory implements Factory<NotificationDirtySync> {
    private final MembersInjector<NotificationDirtySync> membersInjector;

    @Override
    public final NotificationDirtySync get() {
        NotificationDirtySync instance = new NotificationDirtySync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NotificationDirtySyncFactory(MembersInjector<NotificationDirtySync> notificationDirtySyncMembersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector shows
        // up later, in get().
        assert notificationDirtySyncMembersInjector != null;
        membersInjector = notificationDirtySyncMembersInjector;
    }

    public static Factory<NotificationDirtySync> create(MembersInjector<NotificationDirtySync> notificationDirtySyncMembersInjector) {
        return new NotificationDirtySyncFactory(notificationDirtySyncMembersInjector);
    }
}
