/*
 * Fills three fields of a HeartRateController from the stored providers. create() only keeps the
 * providers, and each injectMembers call pulls a fresh value from every one of them. Whether
 * repeated calls share objects depends on how each provider is bound.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link HeartRateController}.
 */
public final class GoInjector implements MembersInjector<HeartRateController> {
    private final Provider<BluetoothConnection> settingsProvider;
    private final Provider<NeoHealthGoDevice> goProvider;
    private final Provider<BluetoothAdapterWrapper> deviceProvider;

    /**
     * These null checks are asserts, so they run only when assertions are enabled. Otherwise a
     * null provider is stored and fails with a NullPointerException at its first get().
     */
    private GoInjector(Provider<BluetoothConnection> settingsProvider, Provider<NeoHealthGoDevice> goProvider, Provider<BluetoothAdapterWrapper> deviceProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert goProvider != null;
        this.goProvider = goProvider;
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public void injectMembers(HeartRateController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in the order bluetoothController, device, stateSource. If a provider
        // throws, the earlier fields stay set and the later ones are left untouched.
        instance.bluetoothController = settingsProvider.get();
        instance.device = goProvider.get();
        instance.stateSource = deviceProvider.get();
    }

    public static MembersInjector<HeartRateController> create(Provider<BluetoothConnection> settingsProvider, Provider<NeoHealthGoDevice> goProvider,
                                                              Provider<BluetoothAdapterWrapper> deviceProvider) {
        return new GoInjector(settingsProvider, goProvider, deviceProvider);
    }
}
