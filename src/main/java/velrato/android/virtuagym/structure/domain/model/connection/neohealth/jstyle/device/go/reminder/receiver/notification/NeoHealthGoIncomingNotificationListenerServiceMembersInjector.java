/*
 * Injects NeoHealthGoIncomingNotificationListenerService by running the
 * NotificationListenerService base injector and then setting reminderSettings from a provider. The
 * listener reads that field on every posted notification, so injection has to complete before
 * notifications are handled. Instances are made only through the static create factory.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.notification;

import android.service.notification.NotificationListenerService;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;

/**
 * Injector de dependencias para Dagger
 */
public final class NeoHealthGoIncomingNotificationListenerServiceMembersInjector implements MembersInjector<NeoHealthGoIncomingNotificationListenerService> {
    /**
     * Delegate for members inherited from the platform listener service. It runs before the
     * subclass field is set.
     */
    private final MembersInjector<NotificationListenerService> serviceInjector;
    /**
     * Supplies the settings object whose canForward() gates the forwarding of notifications.
     */
    private final Provider<NeoHealthGoPermissions> settingsProvider;

    private NeoHealthGoIncomingNotificationListenerServiceMembersInjector(MembersInjector<NotificationListenerService> serviceInjector,
                                                                          Provider<NeoHealthGoPermissions> settingsProvider) {
        // Checked only when assertions are enabled, so otherwise a null argument is kept
        // unchanged.
        assert serviceInjector != null;
        this.serviceInjector = serviceInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoIncomingNotificationListenerService service) {
        // A null service is rejected before either collaborator is used.
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base members are injected first, and reminderSettings is assigned afterwards.
            serviceInjector.injectMembers(service);
            service.reminderSettings = settingsProvider.get();
        }
    }

    /**
     * Create a new injector
     *
     * @param serviceInjector 	injector of the base service
     * @param settingsProvider 	provider of the reminder settings
     * @return Un inyector para la clase
     */
    public static MembersInjector<NeoHealthGoIncomingNotificationListenerService> create(MembersInjector<NotificationListenerService> serviceInjector,
                                                                                         Provider<NeoHealthGoPermissions> settingsProvider) {
        // Returns a new injector on each call, with no caching.
        return new NeoHealthGoIncomingNotificationListenerServiceMembersInjector(serviceInjector, settingsProvider);
    }
}
