/*
 * Fills the three injected fields of a HeartRateController from Dagger providers, calling each
 * provider once per injectMembers call. create wraps the private constructor, which asserts that
 * every provider is non-null. listener and reconnectListener are not set here, so the caller must
 * assign them.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import javax.inject.Provider;

public final class HeartRateControllerMembersInjector implements MembersInjector<HeartRateController> {
    private final Provider<BluetoothConnection> gattProvider;
    private final Provider<PulseConnection> connectionProvider;
    private final Provider<BluetoothAdapterWrapper> statusProvider;

    public static MembersInjector<HeartRateController> create(Provider<BluetoothConnection> gattProvider,
                                                             Provider<PulseConnection> connectionProvider,
                                                             Provider<BluetoothAdapterWrapper> statusProvider) {
        return new HeartRateControllerMembersInjector(gattProvider, connectionProvider, statusProvider);
    }

    @Override
    public final void injectMembers(HeartRateController instance) {
        // Throws with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three fields are what connect() uses; whether get returns a new or a shared object
        // depends on each provider's binding.
        instance.gatt = gattProvider.get();
        instance.connection = connectionProvider.get();
        instance.bluetoothAdapterWrapper = statusProvider.get();
    }

    private HeartRateControllerMembersInjector(Provider<BluetoothConnection> gattProvider,
                                               Provider<PulseConnection> connectionProvider,
                                               Provider<BluetoothAdapterWrapper> statusProvider) {
        // Assertions run only when they are enabled in the VM; with them off, a null provider
        // fails later, inside injectMembers.
        assert gattProvider != null;
        this.gattProvider = gattProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert statusProvider != null;
        this.statusProvider = statusProvider;
    }
}
