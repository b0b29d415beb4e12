/*
 * Fills a DeviceConnector's device and connectionManager fields from two providers.
 * DeviceConnectorFactory applies it right after constructing each connector. The subscriptions
 * field is left untouched, so the set created by the constructor stays in place.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import javax.inject.Provider;

public final class DeviceConnectorMembersInjector implements MembersInjector<DeviceConnector> {
    private final Provider<NeoHealthOnyxManager> deviceProvider;
    private final Provider<BluetoothAdapterWrapper> connectionManagerProvider;

    @Override
    public final void injectMembers(DeviceConnector instance) {
        // A null target fails fast with a clear message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether connectors share one manager depends on
        // the provider's scope.
        instance.device = this.deviceProvider.get();
        instance.connectionManager = this.connectionManagerProvider.get();
    }

    public static MembersInjector<DeviceConnector> create(Provider<NeoHealthOnyxManager> deviceProvider, Provider<BluetoothAdapterWrapper> connectionManagerProvider) {
        return new DeviceConnectorMembersInjector(deviceProvider, connectionManagerProvider);
    }

    private DeviceConnectorMembersInjector(Provider<NeoHealthOnyxManager> deviceProvider, Provider<BluetoothAdapterWrapper> connectionManagerProvider) {
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
        assert connectionManagerProvider != null;
        this.connectionManagerProvider = connectionManagerProvider;
    }
}
