/*
 * Builds a NotificationSettingsManager with its no-argument constructor and runs the given members
 * injector on it, returning a new instance on every get call. That injector sets only the API and
 * registration fields, so userSettings stays null on the returned manager until SettingsMapper
 * assigns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationSettingsFactory implements Factory<NotificationSettingsManager> {
    private final MembersInjector<NotificationSettingsManager> injector;

    @Override
    public final NotificationSettingsManager get() {
        NotificationSettingsManager instance = new NotificationSettingsManager();
        this.injector.injectMembers(instance);
        return instance;
    }

    public static Factory<NotificationSettingsManager> create(MembersInjector<NotificationSettingsManager> injector) {
        return new NotificationSettingsFactory(injector);
    }

    private NotificationSettingsFactory(MembersInjector<NotificationSettingsManager> injector) {
        assert injector != null;
        this.injector = injector;
    }
}
