/*
 * Fills NotificationSyncTask in two steps. It first delegates to the SyncTask injector for
 * inherited members, then sets the downloader and dirty-sync fields from their Providers.
 * createSyncObservable() wraps both fields in Single.create, so they must be set before the task
 * is subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class NotificationSyncTaskMembersInjector implements MembersInjector<NotificationSyncTask> {
    private final MembersInjector<SyncTask> syncTaskMembersInjector;
    private final Provider<NotificationDownloader> downloaderProvider;
    private final Provider<NotificationDirtySync> dirtySyncProvider;

    @Override
    public final void injectMembers(NotificationSyncTask instance) {
        // A null target is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The superclass injector runs first, so inherited fields are set before the two
            // notification stages are assigned.
            syncTaskMembersInjector.injectMembers(instance);
            instance.notificationDownloader = downloaderProvider.get();
            instance.dirtyNotificationSync = dirtySyncProvider.get();
            return;
        }
    }

    private NotificationSyncTaskMembersInjector(MembersInjector<SyncTask> syncTaskMembersInjector, Provider<NotificationDownloader> downloaderProvider, Provider<NotificationDirtySync> dirtySyncProvider) {
        // Each assert guards only when Java assertions are enabled; the arguments are stored as
        // given.
        assert syncTaskMembersInjector != null;
        this.syncTaskMembersInjector = syncTaskMembersInjector;
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
        assert dirtySyncProvider != null;
        this.dirtySyncProvider = dirtySyncProvider;
    }

    public static MembersInjector<NotificationSyncTask> create(MembersInjector<SyncTask> syncTaskMembersInjector, Provider<NotificationDownloader> downloaderProvider, Provider<NotificationDirtySync> dirtySyncProvider) {
        return new NotificationSyncTaskMembersInjector(syncTaskMembersInjector, downloaderProvider, dirtySyncProvider);
    }
}
