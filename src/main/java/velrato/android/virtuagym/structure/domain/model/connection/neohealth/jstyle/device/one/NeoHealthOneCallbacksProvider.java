/*
 * Dagger factory that builds a new NeoHealthOneCallbacks on each get() call and runs its members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOneCallbacksProvider implements Factory<NeoHealthOneCallbacks> {
    private final MembersInjector<NeoHealthOneCallbacks> neoHealthOneCallbacksMembersInjector;

    @Override
    public NeoHealthOneCallbacks get() {
        NeoHealthOneCallbacks instance = new NeoHealthOneCallbacks();
        // Injection happens before the instance is handed out, so callers never receive it
        // unfilled.
        neoHealthOneCallbacksMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NeoHealthOneCallbacks> create(MembersInjector<NeoHealthOneCallbacks> neoHealthOneCallbacksMembersInjector) {
        return new NeoHealthOneCallbacksProvider(neoHealthOneCallbacksMembersInjector);
    }

    private NeoHealthOneCallbacksProvider(MembersInjector<NeoHealthOneCallbacks> neoHealthOneCallbacksMembersInjector) {
        // The assert is checked only when assertions are enabled; otherwise a null injector fails
        // later, inside get().
        assert neoHealthOneCallbacksMembersInjector != null;
        this.neoHealthOneCallbacksMembersInjector = neoHealthOneCallbacksMembersInjector;
    }
}
