/*
 * Fills the public fields of an AccountNotificationPresenter from two providers. The factory calls
 * injectMembers right after constructing the presenter, and each call asks both providers again,
 * so whether instances are shared depends on the providers' scope.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class AccountNotificationPresenterMembersInjector
        implements MembersInjector<AccountNotificationPresenter> {

    private final Provider<Navigator> navigatorProvider;
    private final Provider<NotificationQuery> notificationQueryProvider;

    @Override
    public void injectMembers(AccountNotificationPresenter instance) {
        // Rejects a null target before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The navigator is what NavigatorClickListener later uses to open the notification center,
        // so it must be set before the badge view can be clicked.
        instance.navigator = navigatorProvider.get();
        instance.notificationQuery = notificationQueryProvider.get();
    }

    private AccountNotificationPresenterMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<NotificationQuery> notificationQueryProvider) {
        // Both asserts are skipped when JVM assertions are off, so null providers would fail only
        // in injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert notificationQueryProvider != null;
        this.notificationQueryProvider = notificationQueryProvider;
    }

    public static MembersInjector<AccountNotificationPresenter> create(
            Provider<Navigator> navigatorProvider,
            Provider<NotificationQuery> notificationQueryProvider) {
        return new AccountNotificationPresenterMembersInjector(
                navigatorProvider, notificationQueryProvider);
    }
}
