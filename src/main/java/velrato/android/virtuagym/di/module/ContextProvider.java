/*
 * Dagger factory that returns the ActivityModule's activity as a Context, so Context consumers
 * receive the activity itself.
 */
package velrato.android.virtuagym.di.module;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {
    private final ActivityModule module;

    @Override
    public Context get() {
        FragmentActivity provided = this.module.activity;
        // A null activity throws on each get call rather than injecting a null Context.
        if(provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    private ContextProvider(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(ActivityModule module) {
        return new ContextProvider(module);
    }
}
