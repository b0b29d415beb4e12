/*
 * Fills the two package-private fields of NotificationDownloader from their Providers.
 * injectMembers() reads each provider once per call and rejects a null target with a
 * NullPointerException. The constructor is private, so create() is the way to build this injector.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCase;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;

import javax.inject.Provider;

public final class NotificationDownloaderMembersInjector implements MembersInjector<NotificationDownloader> {
    private final Provider<NotificationListUseCase> notificationApiProvider;
    private final Provider<NotificationActions> notificationRepositoryProvider;

    @Override
    public final void injectMembers(NotificationDownloader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // call() dereferences notificationApi, so an instance that skipped this step fails
            // there.
            instance.notificationApi = notificationApiProvider.get();
            instance.notificationRepository = notificationRepositoryProvider.get();
            return;
        }
    }

    private NotificationDownloaderMembersInjector(Provider<NotificationListUseCase> notificationListUseCaseProvider, Provider<NotificationActions> notificationActionsProvider) {
        // These asserts guard only when assertions are enabled; the providers are stored as given.
        assert notificationListUseCaseProvider != null;
        notificationApiProvider = notificationListUseCaseProvider;
        assert notificationActionsProvider != null;
        notificationRepositoryProvider = notificationActionsProvider;
    }

    public static MembersInjector<NotificationDownloader> create(Provider<NotificationListUseCase> notificationListUseCaseProvider, Provider<NotificationActions> notificationActionsProvider) {
        return new NotificationDownloaderMembersInjector(notificationListUseCaseProvider, notificationActionsProvider);
    }
}
