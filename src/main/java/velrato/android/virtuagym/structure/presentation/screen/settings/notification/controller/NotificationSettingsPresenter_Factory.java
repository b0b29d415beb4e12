/*
 * Builds a presenter with its no-argument constructor and then passes it to the members injector,
 * so each get() returns a new, injected instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
    private final MembersInjector<NotificationSettingsPresenter> membersInjector;

    @Override
    public final NotificationSettingsPresenter get() {
        NotificationSettingsPresenter instance = new NotificationSettingsPresenter();
        // settingsManager and dataStore stay null until this call. view is not set by the
        // injector at all.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NotificationSettingsPresenter_Factory(MembersInjector<NotificationSettingsPresenter> membersInjector) {
        // The assert runs only when assertions are enabled. Otherwise a null injector is accepted
        // and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NotificationSettingsPresenter> create(MembersInjector<NotificationSettingsPresenter> membersInjector) {
        return new NotificationSettingsPresenter_Factory(membersInjector);
    }
}
