/*
 * Builds NotificationDownloader instances for the dependency graph. get() creates a fresh object
 * through the package-private constructor and then lets the members injector fill its fields
 * before returning it.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationDownloaderFactory implements Factory<NotificationDownloader> {
    private final MembersInjector<NotificationDownloader> membersInjector;

    @Override
    public final NotificationDownloader get() {
        NotificationDownloader instance = new NotificationDownloader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NotificationDownloaderFactory(MembersInjector<NotificationDownloader> notificationDownloaderMembersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector fails
        // later, in get().
        assert notificationDownloaderMembersInjector != null;
        membersInjector = notificationDownloaderMembersInjector;
    }

    public static Factory<NotificationDownloader> create(MembersInjector<NotificationDownloader> notificationDownloaderMembersInjector) {
        return new NotificationDownloaderFactory(notificationDownloaderMembersInjector);
    }
}
