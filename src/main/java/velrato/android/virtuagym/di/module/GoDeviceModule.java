/*
 * DeviceModule for the Go model: it reports the GO type and pairs it with the Go data parser and
 * Go sync callbacks. It is used through DeviceModule's final getters.
 */
package velrato.android.virtuagym.di.module;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDataParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class GoDeviceModule extends DeviceModule {
    @Override protected NeoHealthConnection.NeoHealthModel createDeviceType() {
        // Returning a non-null constant here is what lets DeviceTypeProvider succeed instead of
        // throwing.
        return NeoHealthConnection.NeoHealthModel.GO;
    }

    @Override protected DailyStatsParser createDeviceHandler() {
        // A new parser is created on each call, because the getter does no caching.
        return new GoDataParser();
    }

    @Override protected SyncRepository createDeviceProtocol() {
        // Also a new object on every call; DeviceProtocolProvider receives a different instance
        // each time it runs.
        return new NeoHealthGoCallbacks();
    }
}
