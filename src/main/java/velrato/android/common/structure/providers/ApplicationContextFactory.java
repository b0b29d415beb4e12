/*
 * Supplies the Context held by a ContextModule unchanged, whatever kind of Context it is; each
 * get() rereads the module field.
 */
package velrato.android.common.structure.providers;

import android.content.Context;
import dagger.internal.Factory;

public final class ApplicationContextFactory implements Factory<Context> {
    private final ContextModule module;

    private ApplicationContextFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context context = module.context;
        // Unlike ActivityFactory, no cast is done, so any Context passes; only a null one fails
        // here.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public static Factory<Context> create(ContextModule module) {
        return new ApplicationContextFactory(module);
    }
}
