/*
 * Supplies the Context held by BaseAppModule through Dagger's Factory interface: create wraps the
 * module, and each get() asks the module again and refuses a null answer.
 */
package velrato.android.common.structure.providers;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final BaseAppModule module;

    private ContextFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // A null from provideContext throws NullPointerException at the point of injection instead
        // of handing null to the caller.
        Context provided = module.provideContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> create(BaseAppModule module) {
        return new ContextFactory(module);
    }
}
