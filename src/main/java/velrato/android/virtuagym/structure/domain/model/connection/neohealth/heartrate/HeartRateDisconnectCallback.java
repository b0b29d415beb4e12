/*
 * Forwards a BluetoothConnection disconnect to the controller: it stops the retry timer, then
 * calls the controller's reconnectListener.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;

public final class HeartRateDisconnectCallback implements BluetoothConnection.DisconnectCallback {
    final HeartRateController controller;

    public HeartRateDisconnectCallback(HeartRateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDisconnected() {
        // Cancelling first stops retry ticks from calling connect() again after the disconnect is
        // reported.
        controller.cancelReconnect();
        controller.reconnectListener.onDisconnected();
    }
}
