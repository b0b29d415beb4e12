/*
 * Sets the user settings interactor and the device registration of a NotificationSettingsManager
 * from their providers. NotificationSettingsFactory runs it on each manager it builds. A null
 * manager is rejected with NullPointerException. Instances are made only through create, whose
 * private constructor asserts both providers non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.usersettings.interactor.UserSettingsInteractor;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;

import javax.inject.Provider;

/**
 * Injects only userSettingsApi and deviceRegistration. userSettings is not injected and is left for
 * SettingsMapper to fill.
 */
public final class NotificationSettingsInjector implements MembersInjector<NotificationSettingsManager> {
    private final Provider<UserSettingsInteractor> userSettingsApiProvider;
    private final Provider<DeviceRegistration> deviceRegistrationProvider;

    @Override
    public void injectMembers(NotificationSettingsManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are asked again on every call, so whether managers share these
            // objects depends on what the providers hand out.
            instance.userSettingsApi = this.userSettingsApiProvider.get();
            instance.deviceRegistration = this.deviceRegistrationProvider.get();
        }
    }

    public static MembersInjector<NotificationSettingsManager> create(Provider<UserSettingsInteractor> userSettingsApiProvider, Provider<DeviceRegistration> deviceRegistrationProvider) {
        return new NotificationSettingsInjector(userSettingsApiProvider, deviceRegistrationProvider);
    }

    /**
     * The asserts only fire when assertions are enabled at runtime.
     */
    private NotificationSettingsInjector(Provider<UserSettingsInteractor> userSettingsApiProvider, Provider<DeviceRegistration> deviceRegistrationProvider) {
        assert userSettingsApiProvider != null;

        this.userSettingsApiProvider = userSettingsApiProvider;
        assert deviceRegistrationProvider != null;

        this.deviceRegistrationProvider = deviceRegistrationProvider;
    }
}
