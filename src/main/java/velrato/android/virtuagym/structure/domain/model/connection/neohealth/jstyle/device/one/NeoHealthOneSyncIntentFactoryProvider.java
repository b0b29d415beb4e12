/*
 * Dagger factory that creates a new NeoHealthOneSyncIntentFactory on each get() call and injects
 * its context before returning it, so the returned factory can build intents at once.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneSyncIntentFactoryProvider implements Factory<NeoHealthOneSyncIntentFactory> {
    private final MembersInjector<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryMembersInjector;

    @Override
    public NeoHealthOneSyncIntentFactory get() {
        NeoHealthOneSyncIntentFactory instance = new NeoHealthOneSyncIntentFactory();
        // Skipping this step would leave context null and break newIntent.
        neoHealthOneSyncIntentFactoryMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneSyncIntentFactory> create(MembersInjector<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryMembersInjector) {
        return new NeoHealthOneSyncIntentFactoryProvider(neoHealthOneSyncIntentFactoryMembersInjector);
    }

    private NeoHealthOneSyncIntentFactoryProvider(MembersInjector<NeoHealthOneSyncIntentFactory> neoHealthOneSyncIntentFactoryMembersInjector) {
        // Enforced only when assertions are enabled.
        assert neoHealthOneSyncIntentFactoryMembersInjector != null;
        this.neoHealthOneSyncIntentFactoryMembersInjector = neoHealthOneSyncIntentFactoryMembersInjector;
    }
}
