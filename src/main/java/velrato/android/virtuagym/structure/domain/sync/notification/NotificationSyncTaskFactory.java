/*
 * Builds NotificationSyncTask instances. get() uses the default constructor and then the members
 * injector, which sets both inherited and own fields before the task is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationSyncTaskFactory implements Factory<NotificationSyncTask> {
    private final MembersInjector<NotificationSyncTask> membersInjector;

    @Override
    public final NotificationSyncTask get() {
        NotificationSyncTask instance = new NotificationSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NotificationSyncTaskFactory(MembersInjector<NotificationSyncTask> notificationSyncTaskMembersInjector) {
        // This check runs only when Java assertions are enabled; a null injector otherwise fails
        // in get().
        assert notificationSyncTaskMembersInjector != null;
        membersInjector = notificationSyncTaskMembersInjector;
    }

    public static Factory<NotificationSyncTask> create(MembersInjector<NotificationSyncTask> notificationSyncTaskMembersInjector) {
        return new NotificationSyncTaskFactory(notificationSyncTaskMembersInjector);
    }
}
