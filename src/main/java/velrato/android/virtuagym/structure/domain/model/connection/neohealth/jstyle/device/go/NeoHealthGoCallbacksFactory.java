/*
 * Supplies NeoHealthGoCallbacks objects. Every get() constructs a new instance and runs the stored
 * members injector on it before returning it. Two calls therefore give two distinct objects, which
 * still share the static event streams.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A factory that creates {@link NeoHealthGoCallbacks} instances.
 */
public final class NeoHealthGoCallbacksFactory implements Factory<NeoHealthGoCallbacks> {

    private final MembersInjector<NeoHealthGoCallbacks> callbacksInjector;

    @Override
    public NeoHealthGoCallbacks get() {
        NeoHealthGoCallbacks callbacks = new NeoHealthGoCallbacks();
        callbacksInjector.injectMembers(callbacks);
        return callbacks;
    }

    private NeoHealthGoCallbacksFactory(MembersInjector<NeoHealthGoCallbacks> callbacksInjector) {
        // The assert guards only when assertions are enabled; otherwise a null injector fails at
        // the first get().
        assert callbacksInjector != null;
        this.callbacksInjector = callbacksInjector;
    }

    public static Factory<NeoHealthGoCallbacks> create(MembersInjector<NeoHealthGoCallbacks> callbacksInjector) {
        return new NeoHealthGoCallbacksFactory(callbacksInjector);
    }
}
