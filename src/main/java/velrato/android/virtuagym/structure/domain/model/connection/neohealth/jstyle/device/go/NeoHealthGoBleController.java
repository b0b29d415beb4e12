/*
 * Adapts the shared SyncScheduler to the NH-GO device. The MAC address comes from the same
 * preferences key that NeoHealthGoDevice reads, and the injected starter builds every connect,
 * disconnect, clear-queue and schedule-packet Intent.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.content.Intent;
import android.support.annotation.Nullable;

import velrato.android.common.AppBase;

/**
 * Sync scheduler for the NH-GO BLE device.
 */
public final class NeoHealthGoBleController extends velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler {

    NeoHealthGoServiceStarter starter;

    @Nullable
    @Override
    protected final String getMacAddress() {
        // Returns null until an address has been saved.
        return AppBase.prefs
                .getString("device.neo_health_go.mac_address", null);
    }

    @Override
    protected final Intent connectIntent(String macAddress) {
        // NeoHealthGoBleControllerMembersInjector sets starter; calling these methods before
        // injection throws a NullPointerException.
        return starter.connectIntent(macAddress);
    }

    @Override
    protected final Intent disconnectIntent() {
        return starter.disconnectIntent();
    }

    @Override
    protected final Intent clearQueueIntent() {
        return starter.clearQueueIntent();
    }

    @Override
    protected final Intent schedulePacketIntent(velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket packet) {
        return starter.schedulePacketIntent(packet);
    }
}
