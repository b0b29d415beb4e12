/*
 * Dagger members injector for NeoHealthOneSyncIntentFactory: it runs the DeviceIntentFactory
 * injector for inherited fields, then sets the context that newIntent uses to address
 * NeoHealthOneService.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.DeviceIntentFactory;
import javax.inject.Provider;

public final class NeoHealthOneSyncIntentFactoryMembersInjector implements MembersInjector<NeoHealthOneSyncIntentFactory> {
    private final MembersInjector<DeviceIntentFactory> supertypeInjector;
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(NeoHealthOneSyncIntentFactory instance) {
        // Fails fast on a null target, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, then the subclass field.
        supertypeInjector.injectMembers(instance);
        // Without this, newIntent has no context to build its intent with.
        instance.context = contextProvider.get();
    }

    public static MembersInjector<NeoHealthOneSyncIntentFactory> create(
            MembersInjector<DeviceIntentFactory> supertypeInjector,
            Provider<Context> contextProvider) {
        return new NeoHealthOneSyncIntentFactoryMembersInjector(supertypeInjector, contextProvider);
    }

    private NeoHealthOneSyncIntentFactoryMembersInjector(
            MembersInjector<DeviceIntentFactory> supertypeInjector,
            Provider<Context> contextProvider) {
        // Checked only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }
}
