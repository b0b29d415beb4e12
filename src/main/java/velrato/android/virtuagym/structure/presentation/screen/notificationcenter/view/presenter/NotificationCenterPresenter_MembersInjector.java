/*
 * Sets the injectable fields of a NotificationCenterPresenter from three providers: the analytics
 * logger, the deeplink handler and the notification actions. Unlike the view holder's injector,
 * this one has no base-class injector to run first. create is the only way to build an instance,
 * and each injectMembers call pulls one value from each provider in a fixed order.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;

public final class NotificationCenterPresenter_MembersInjector
        implements MembersInjector<NotificationCenterPresenter> {

    @Override
    public final void injectMembers(NotificationCenterPresenter presenter) {
        // A null presenter fails fast with a NullPointerException.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            presenter.tagManagerBus = tagManagerBusProvider.get();
            presenter.deeplinkHandler = deeplinkHandlerProvider.get();
            // Only these three fields are injected; item, view and the subscription composite are
            // left as they are and must be set elsewhere.
            presenter.notificationDataMapper = notificationDataMapperProvider.get();
            return;
        }
    }

    private NotificationCenterPresenter_MembersInjector(Provider<AnalyticsLogger> tagManagerBusProvider,
            Provider<DeepLinkHandler> deeplinkHandlerProvider,
            Provider<NotificationActions> notificationDataMapperProvider) {
        // These asserts are checked only when assertions are enabled; in a normal run a null
        // provider is stored and fails only at injection time.
        assert tagManagerBusProvider != null;
        this.tagManagerBusProvider = tagManagerBusProvider;
        assert deeplinkHandlerProvider != null;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        assert notificationDataMapperProvider != null;
        this.notificationDataMapperProvider = notificationDataMapperProvider;
    }

    public static MembersInjector<NotificationCenterPresenter> create(
            Provider<AnalyticsLogger> tagManagerBusProvider, Provider<DeepLinkHandler> deeplinkHandlerProvider,
            Provider<NotificationActions> notificationDataMapperProvider) {
        return new NotificationCenterPresenter_MembersInjector(tagManagerBusProvider, deeplinkHandlerProvider,
                notificationDataMapperProvider);
    }

    private final Provider<AnalyticsLogger> tagManagerBusProvider;
    private final Provider<DeepLinkHandler> deeplinkHandlerProvider;
    private final Provider<NotificationActions> notificationDataMapperProvider;
}
