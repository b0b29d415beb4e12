/*
 * Builds DeviceConnector instances. Each get call constructs a fresh connector with an empty
 * subscription set, then has the members injector fill its device and Bluetooth wrapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeviceConnectorFactory implements Factory<DeviceConnector> {
    private final MembersInjector<DeviceConnector> membersInjector;

    @Override
    public final DeviceConnector get() {
        DeviceConnector instance = new DeviceConnector();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DeviceConnector> create(MembersInjector<DeviceConnector> membersInjector) {
        return new DeviceConnectorFactory(membersInjector);
    }

    private DeviceConnectorFactory(MembersInjector<DeviceConnector> membersInjector) {
        // This null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
