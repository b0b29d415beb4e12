/*
 * Supplies the NeoHealth One specifics to SyncScheduler: the saved device MAC address from
 * preferences, and the connect, disconnect, clear-queue and packet intents built by the injected
 * syncIntentFactory.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.content.Intent;
import android.support.annotation.Nullable;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler;

public final class NeoHealthOneCommandFactory extends SyncScheduler {
    /**
     * Set by NeoHealthOneCommandFactoryMembersInjector; the intent methods throw
     * NullPointerException if used before injection.
     */
    NeoHealthOneSyncIntentFactory syncIntentFactory;

    @Nullable
    @Override
    protected final String getMacAddress() {
        // Passes null as the fallback, so a device with no stored address yields null, as the
        // Nullable annotation allows.
        return AppBase.prefs.getString("device.neo_health_one.mac_address", null);
    }

    @Override
    protected final Intent connectIntent(String macAddress) {
        return syncIntentFactory.connectIntent(macAddress);
    }

    @Override
    protected final Intent disconnectIntent() {
        return syncIntentFactory.disconnectIntent();
    }

    @Override
    protected final Intent clearQueueIntent() {
        return syncIntentFactory.clearQueueIntent();
    }

    @Override
    protected final Intent schedulePacketIntent(SyncPacket packet) {
        return syncIntentFactory.schedulePacketIntent(packet);
    }
}
