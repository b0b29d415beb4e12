/*
 * Supplies the view's own Context as captured by ViewContextModule, without unwrapping it, so it
 * may be a wrapper rather than an Activity.
 */
package velrato.android.common.structure.providers;

import android.content.Context;
import dagger.internal.Factory;

public final class ViewContextFactory implements Factory<Context> {
    private final ViewContextModule module;

    private ViewContextFactory(ViewContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context context = module.context;
        // A view whose getContext() returned null fails here on each request.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public static Factory<Context> create(ViewContextModule module) {
        return new ViewContextFactory(module);
    }
}
