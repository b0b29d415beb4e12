/*
 * Injects a NeoHealthGoReminderService in two steps. First the IntentService base injector fills
 * whatever the superclass needs. Then three providers supply the Bluetooth adapter wrapper, the Go
 * device and the Bluetooth connection into the service's package-visible fields. The injector is
 * built only through the static create factory and keeps its collaborators for its lifetime. A
 * null target is rejected before any injection happens.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.app.IntentService;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;

/**
 * Injector de dependencias para Dagger
 */
public final class NeoHealthGoReminderServiceMembersInjector implements MembersInjector<NeoHealthGoReminderService> {
    /**
     * Delegate for the superclass members. It is run before the subclass fields are set.
     */
    private final MembersInjector<IntentService> serviceInjector;
    /**
     * Its value lands in the service's settings field.
     */
    private final Provider<BluetoothAdapterWrapper> commandProvider;
    private final Provider<NeoHealthGoDevice> goDeviceProvider;
    private final Provider<BluetoothConnection> helperProvider;

    private NeoHealthGoReminderServiceMembersInjector(MembersInjector<IntentService> serviceInjector,
                                                      Provider<BluetoothAdapterWrapper> commandProvider,
                                                      Provider<NeoHealthGoDevice> goDeviceProvider,
                                                      Provider<BluetoothConnection> helperProvider) {
        // These asserts are checked only when assertions are enabled, so without them a null
        // argument is stored unchanged.
        assert serviceInjector != null;
        this.serviceInjector = serviceInjector;
        assert commandProvider != null;
        this.commandProvider = commandProvider;
        assert goDeviceProvider != null;
        this.goDeviceProvider = goDeviceProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoReminderService service) {
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first, so the base part of the service is filled
            // before its own three fields.
            serviceInjector.injectMembers(service);
            service.settings = commandProvider.get();
            service.neoHealthGo = goDeviceProvider.get();
            service.bluetoothConnection = helperProvider.get();
        }
    }

    /**
     * Create a new injector
     *
     * @param serviceInjector 	injector of the base service
     * @param commandProvider 	provider of the Bluetooth adapter wrapper
     * @param goDeviceProvider 	provider of the Go device
     * @param helperProvider 	provider of the Bluetooth connection
     * @return Un inyector para la clase
     */
    public static MembersInjector<NeoHealthGoReminderService> create(MembersInjector<IntentService> serviceInjector,
                                                                     Provider<BluetoothAdapterWrapper> commandProvider,
                                                                     Provider<NeoHealthGoDevice> goDeviceProvider,
                                                                     Provider<BluetoothConnection> helperProvider) {
        // Nothing is cached here, so every call returns a fresh injector.
        return new NeoHealthGoReminderServiceMembersInjector(serviceInjector, commandProvider, goDeviceProvider, helperProvider);
    }
}
