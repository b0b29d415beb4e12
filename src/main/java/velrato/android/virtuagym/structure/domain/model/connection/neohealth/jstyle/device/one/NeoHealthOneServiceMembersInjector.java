/*
 * Dagger members injector for NeoHealthOneService: it runs the NeoHealthService injector for
 * inherited fields, then sets device from its provider.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService;
import javax.inject.Provider;

public final class NeoHealthOneServiceMembersInjector implements MembersInjector<NeoHealthOneService> {
    private final MembersInjector<NeoHealthService> supertypeInjector;
    private final Provider<NeoHealthOneDevice> deviceProvider;

    @Override
    public final void injectMembers(NeoHealthOneService instance) {
        // Rejects a null service before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass is injected first, so NeoHealthService fields are set before device.
        supertypeInjector.injectMembers(instance);
        // Each call to injectMembers asks the provider again, so repeated injection may replace
        // device.
        instance.device = deviceProvider.get();
    }

    public static MembersInjector<NeoHealthOneService> create(
            MembersInjector<NeoHealthService> supertypeInjector,
            Provider<NeoHealthOneDevice> deviceProvider) {
        return new NeoHealthOneServiceMembersInjector(supertypeInjector, deviceProvider);
    }

    private NeoHealthOneServiceMembersInjector(
            MembersInjector<NeoHealthService> supertypeInjector,
            Provider<NeoHealthOneDevice> deviceProvider) {
        // These asserts run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
    }
}
