/*
 * Template for per-device bindings: each public or package getter is final and delegates to a
 * protected create hook. Subclasses choose the device by overriding only the hooks. Nothing is
 * cached, so every getter call runs its hook again.
 */
package velrato.android.virtuagym.di.module;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncRepository;

// Device-specific subclasses override the create methods; the base returns null.
public class DeviceModule {
    public final NeoHealthConnection.NeoHealthModel getDeviceType() { return createDeviceType(); }
    protected NeoHealthConnection.NeoHealthModel createDeviceType() { return null; }

    public final DailyStatsParser getDeviceHandler() { return createDeviceHandler(); }
    protected DailyStatsParser createDeviceHandler() { return null; }

    /**
     * Package-private, so only classes in this package, such as DeviceProtocolProvider, can call
     * it.
     */
    final SyncRepository getDeviceProtocol() { return createDeviceProtocol(); }
    protected SyncRepository createDeviceProtocol() { return null; }
}
