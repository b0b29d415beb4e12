/*
 * Fills a NeoHealthGoService. The NeoHealthService injector handles the inherited members, then
 * goDevice is taken from its provider. Each injectMembers call asks the provider again, so whether
 * services share a device depends on that provider's binding.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.NeoHealthService;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NeoHealthGoService}.
 */
public final class NeoHealthGoServiceMembersInjector implements MembersInjector<NeoHealthGoService> {
    private final MembersInjector<NeoHealthService> serviceBaseInjector;
    private final Provider<NeoHealthGoDevice> goProvider;

    /**
     * These are asserts, so a null argument passes unnoticed unless assertions are enabled and
     * then fails at the first injection.
     */
    private NeoHealthGoServiceMembersInjector(MembersInjector<NeoHealthService> serviceBaseInjector, Provider<NeoHealthGoDevice> goProvider) {
        assert serviceBaseInjector != null;
        this.serviceBaseInjector = serviceBaseInjector;
        assert goProvider != null;
        this.goProvider = goProvider;
    }

    @Override
    public void injectMembers(NeoHealthGoService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // NeoHealthService members are injected first, so everything the base injector sets is in
        // place before goDevice is assigned.
        serviceBaseInjector.injectMembers(instance);
        instance.goDevice = goProvider.get();
    }

    public static MembersInjector<NeoHealthGoService> create(MembersInjector<NeoHealthService> serviceBaseInjector, Provider<NeoHealthGoDevice> goProvider) {
        return new NeoHealthGoServiceMembersInjector(serviceBaseInjector, goProvider);
    }
}
