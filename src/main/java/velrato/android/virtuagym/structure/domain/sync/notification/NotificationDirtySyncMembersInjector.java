/*
 * Fills the three package-private dependency fields of NotificationDirtySync from their Providers.
 * create() wraps the providers, and injectMembers() asks each provider once per call and writes
 * the result into the target. A null target is rejected with a NullPointerException. The factory
 * calls injectMembers() right after construction, which is what makes call() usable.
 */
package velrato.android.virtuagym.structure.domain.sync.notification;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.notification.usecase.NotificationListUseCase;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;

import javax.inject.Provider;

public final class NotificationDirtySyncMembersInjector implements MembersInjector<NotificationDirtySync> {
    private final Provider<NotificationActions> repositoryProvider;
    private final Provider<NotificationListUseCase> notificationApiProvider;
    private final Provider<NotificationQuery> dataSourceProvider;

    @Override
    public final void injectMembers(NotificationDirtySync instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each field receives whatever its provider returns at this moment; whether that
            // object is shared or new depends on the binding behind the provider.
            instance.repository = repositoryProvider.get();
            instance.notificationApi = notificationApiProvider.get();
            instance.dataSource = dataSourceProvider.get();
            return;
        }
    }

    private NotificationDirtySyncMembersInjector(Provider<NotificationActions> notificationActionsProvider, Provider<NotificationListUseCase> notificationListUseCaseProvider, Provider<NotificationQuery> notificationQueryProvider) {
        // Like the other asserts here, this guards only when assertions are enabled; the providers
        // are stored exactly as given.
        assert notificationActionsProvider != null;
        repositoryProvider = notificationActionsProvider;
        assert notificationListUseCaseProvider != null;
        notificationApiProvider = notificationListUseCaseProvider;
        assert notificationQueryProvider != null;
        dataSourceProvider = notificationQueryProvider;
    }

    public static MembersInjector<NotificationDirtySync> create(Provider<NotificationActions> notificationActionsProvider, Provider<NotificationListUseCase> notificationListUseCaseProvider, Provider<NotificationQuery> notificationQueryProvider) {
        return new NotificationDirtySyncMembersInjector(notificationActionsProvider, notificationListUseCaseProvider, notificationQueryProvider);
    }
}
