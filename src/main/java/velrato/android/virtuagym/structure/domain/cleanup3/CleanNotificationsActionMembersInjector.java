/*
 * Fills the injectable fields of a CleanNotificationsAction. injectMembers rejects a null target
 * and then takes one value from each provider per call. Instances come only from the static create
 * method, because the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import javax.inject.Provider;

public final class CleanNotificationsActionMembersInjector implements MembersInjector<CleanNotificationsAction> {
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;
    private final Provider<NotificationActions> interactorProvider;
    /**
     * Each provider is asked once per injectMembers call, so injecting the same action twice may
     * replace its NotificationActions and DeviceRegistration.
     */
    private final Provider<DeviceRegistration> deviceRegistrationProvider;

    private CleanNotificationsActionMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                    Provider<NotificationActions> interactorProvider,
                                                    Provider<DeviceRegistration> deviceRegistrationProvider) {
        // These asserts run only with assertions enabled; create forwards its arguments unchanged.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert deviceRegistrationProvider != null;
        this.deviceRegistrationProvider = deviceRegistrationProvider;
    }

    @Override
    public void injectMembers(CleanNotificationsAction instance) {
        // A NullPointerException is thrown before any provider is consulted.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The inherited CleanupCountOnSubscribe fields are injected first, then interactor and
            // deviceRegistration.
            parentInjector.injectMembers(instance);
            instance.interactor = interactorProvider.get();
            // This field is set last, and the first step of call uses it, so an action must pass
            // through here before it runs.
            instance.deviceRegistration = deviceRegistrationProvider.get();
        }
    }

    public static MembersInjector<CleanNotificationsAction> create(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                                  Provider<NotificationActions> interactorProvider,
                                                                  Provider<DeviceRegistration> deviceRegistrationProvider) {
        return new CleanNotificationsActionMembersInjector(parentInjector, interactorProvider, deviceRegistrationProvider);
    }
}
