/*
 * Provides the application Context and asks the module on every get; the module returns
 * getApplicationContext of the context it was built with.
 */
package velrato.android.common.structure.providers;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationContextFactory2 implements Factory<Context> {
    private final BaseAppModule module;

    private ApplicationContextFactory2(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context provided = module.provideApplicationContext();
        // A null from getApplicationContext fails here, not at the place that injected it.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> create(BaseAppModule module) {
        return new ApplicationContextFactory2(module);
    }
}
