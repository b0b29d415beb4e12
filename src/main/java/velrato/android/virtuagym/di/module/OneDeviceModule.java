/*
 * DeviceModule for the One model: it reports the ONE type and supplies the One data parser and One
 * sync callbacks. The three device providers in this package read them through DeviceModule's
 * final getters.
 */
package velrato.android.virtuagym.di.module;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCallbacks;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDataParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

public final class OneDeviceModule extends DeviceModule {
    @Override protected NeoHealthConnection.NeoHealthModel createDeviceType() {
        // Returning this non-null constant is what lets DeviceTypeProvider return a value instead
        // of throwing.
        return NeoHealthConnection.NeoHealthModel.ONE;
    }

    @Override protected DailyStatsParser createDeviceHandler() {
        // Each call creates a new parser; the base getter stores nothing.
        return new NeoHealthOneDataParser();
    }

    @Override protected SyncRepository createDeviceProtocol() {
        // Also created anew on every call, so separate injections do not share callbacks.
        return new NeoHealthOneCallbacks();
    }

}
