package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model;

import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the connection to the Onyx scale and its subscriptions.
 */
public final class DeviceConnector {

    // The Onyx scale to connect to.
    public NeoHealthOnyxManager device;

    // Emits whether Bluetooth is enabled.
    public BluetoothAdapterWrapper connectionManager;

    // Subscriptions that are cleared when the screen pauses.
    public CompositeSubscription subscriptions;

    /**
     * Only the subscription set is created here. device and connectionManager stay null until the
     * members injector fills them.
     */
    public DeviceConnector() {
        subscriptions = new CompositeSubscription();
    }
}
