/*
 * Builds command Intents to connect, disconnect, schedule a packet or clear the queue. Each starts
 * from the subclass's newIntent() and is tagged with its own action string.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import android.content.Intent;

public abstract class DeviceIntentFactory {
    public final Intent connectIntent(String macAddress) {
        Intent intent = newIntent();
        intent.putExtra("extra_mac_address", macAddress);
        intent.setAction("action_connect");
        return intent;
    }

    public final Intent disconnectIntent() {
        return newIntent().setAction("action_disconnect");
    }


    public final Intent schedulePacketIntent(SyncPacket packet) {
        Intent result = newIntent();
        // Only the packet's data field travels as the extra, not the SyncPacket object.
        result.putExtra("extra_packet", packet.data);
        result.setAction("action_schedule_packet");
        return result;
    }

    public final Intent clearQueueIntent() {
        return newIntent().setAction("action_clear_queue");
    }

    protected abstract Intent newIntent();
}
