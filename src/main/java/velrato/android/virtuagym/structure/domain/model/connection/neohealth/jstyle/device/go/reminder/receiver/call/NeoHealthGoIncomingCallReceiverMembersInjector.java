/*
 * Injects a NeoHealthGoIncomingCallReceiver by first running the NeoHealthGoBaseReceiver injector
 * for the inherited members and then setting reminderSettings from a provider. The receiver reads
 * reminderSettings in onReceive, so injection must finish before a broadcast is handled. Instances
 * come only from the static create factory.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.call;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.NeoHealthGoBaseReceiver;

/**
 * Injector de dependencias para Dagger
 */
public final class NeoHealthGoIncomingCallReceiverMembersInjector implements MembersInjector<NeoHealthGoIncomingCallReceiver> {
    private final MembersInjector<NeoHealthGoBaseReceiver> receiverInjector;
    /**
     * Supplies the NeoHealthGoPermissions that goes into the receiver's package-visible
     * reminderSettings field.
     */
    private final Provider<NeoHealthGoPermissions> settingsProvider;

    private NeoHealthGoIncomingCallReceiverMembersInjector(MembersInjector<NeoHealthGoBaseReceiver> receiverInjector,
                                                           Provider<NeoHealthGoPermissions> settingsProvider) {
        // These checks run only when assertions are enabled.
        assert receiverInjector != null;
        this.receiverInjector = receiverInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoIncomingCallReceiver receiver) {
        // A null receiver fails before the base injector or the provider is invoked.
        if (receiver == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited members are injected first, and reminderSettings is written last.
            receiverInjector.injectMembers(receiver);
            receiver.reminderSettings = settingsProvider.get();
        }
    }

    /**
     * Create a new injector
     *
     * @param receiverInjector 	injector of the base receiver
     * @param settingsProvider 	provider of the reminder settings
     * @return Un inyector para la clase
     */
    public static MembersInjector<NeoHealthGoIncomingCallReceiver> create(MembersInjector<NeoHealthGoBaseReceiver> receiverInjector,
                                                                          Provider<NeoHealthGoPermissions> settingsProvider) {
        // Each call returns a new injector. No instance is cached.
        return new NeoHealthGoIncomingCallReceiverMembersInjector(receiverInjector, settingsProvider);
    }
}
