/*
 * Supplies the ObservableProvider that BaseAppModule.getSessionHandler() returns as a Dagger
 * Factory; get() forwards each request to the module and throws NullPointerException rather than
 * pass on null.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.data.auth.ObservableProvider;

import dagger.internal.Factory;

public final class SessionHandlerFactory implements Factory<ObservableProvider> {
    private final BaseAppModule module;

    private SessionHandlerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ObservableProvider get() {
        ObservableProvider provided = module.getSessionHandler();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ObservableProvider> create(BaseAppModule module) {
        // The module reference is fixed here, so every later get() reads from this same module.
        return new SessionHandlerFactory(module);
    }
}
