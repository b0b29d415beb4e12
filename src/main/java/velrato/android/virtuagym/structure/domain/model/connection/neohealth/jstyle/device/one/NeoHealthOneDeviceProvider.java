/*
 * Dagger factory that produces a new, fully injected NeoHealthOneDevice on each get() call.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneDeviceProvider implements Factory<NeoHealthOneDevice> {
    private final MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector;

    @Override
    public NeoHealthOneDevice get() {
        NeoHealthOneDevice instance = new NeoHealthOneDevice();
        // Fills packageManager, userProfile and the other fields that isConnected and getBuyUrl
        // depend on.
        neoHealthOneDeviceMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneDevice> create(MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector) {
        return new NeoHealthOneDeviceProvider(neoHealthOneDeviceMembersInjector);
    }

    private NeoHealthOneDeviceProvider(MembersInjector<NeoHealthOneDevice> neoHealthOneDeviceMembersInjector) {
        // Checked only when assertions are enabled.
        assert neoHealthOneDeviceMembersInjector != null;
        this.neoHealthOneDeviceMembersInjector = neoHealthOneDeviceMembersInjector;
    }
}
