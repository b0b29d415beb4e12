/*
 * Dagger factory that creates a new NeoHealthOneCommandFactory on each get() call and injects its
 * members, including syncIntentFactory, before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneCommandFactoryProvider implements Factory<NeoHealthOneCommandFactory> {
    private final MembersInjector<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryMembersInjector;

    @Override
    public NeoHealthOneCommandFactory get() {
        NeoHealthOneCommandFactory instance = new NeoHealthOneCommandFactory();
        // Without this step syncIntentFactory stays null, and every intent method of the returned
        // object throws.
        neoHealthOneCommandFactoryMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneCommandFactory> create(MembersInjector<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryMembersInjector) {
        return new NeoHealthOneCommandFactoryProvider(neoHealthOneCommandFactoryMembersInjector);
    }

    private NeoHealthOneCommandFactoryProvider(MembersInjector<NeoHealthOneCommandFactory> neoHealthOneCommandFactoryMembersInjector) {
        // Checked only when assertions are enabled.
        assert neoHealthOneCommandFactoryMembersInjector != null;
        this.neoHealthOneCommandFactoryMembersInjector = neoHealthOneCommandFactoryMembersInjector;
    }
}
