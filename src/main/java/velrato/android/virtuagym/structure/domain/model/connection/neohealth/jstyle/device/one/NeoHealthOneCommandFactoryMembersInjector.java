/*
 * Dagger members injector for NeoHealthOneCommandFactory: it first runs the SyncScheduler injector
 * for inherited fields, then fills syncIntentFactory from its provider.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler;
import javax.inject.Provider;

public final class NeoHealthOneCommandFactoryMembersInjector implements MembersInjector<NeoHealthOneCommandFactory> {
    private final MembersInjector<SyncScheduler> supertypeInjector;
    private final Provider<NeoHealthOneSyncIntentFactory> syncIntentFactoryProvider;

    @Override
    public final void injectMembers(NeoHealthOneCommandFactory instance) {
        // The null check fails fast with a clear message instead of failing inside the supertype
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields go first, so the inherited part is set before the subclass field.
        supertypeInjector.injectMembers(instance);
        // The provider is asked again on each injection; whether it returns a shared or a new
        // instance depends on its binding.
        instance.syncIntentFactory = syncIntentFactoryProvider.get();
    }

    public static MembersInjector<NeoHealthOneCommandFactory> create(
            MembersInjector<SyncScheduler> supertypeInjector,
            Provider<NeoHealthOneSyncIntentFactory> syncIntentFactoryProvider) {
        return new NeoHealthOneCommandFactoryMembersInjector(supertypeInjector, syncIntentFactoryProvider);
    }

    private NeoHealthOneCommandFactoryMembersInjector(
            MembersInjector<SyncScheduler> supertypeInjector,
            Provider<NeoHealthOneSyncIntentFactory> syncIntentFactoryProvider) {
        // These asserts run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert syncIntentFactoryProvider != null;
        this.syncIntentFactoryProvider = syncIntentFactoryProvider;
    }
}
