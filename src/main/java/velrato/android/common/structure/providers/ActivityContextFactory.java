/*
 * Supplies the Activity stored in an ActivityContextModule as a plain Context; create() wraps one
 * module and each get() returns the Activity it holds.
 */
package velrato.android.common.structure.providers;

import android.app.Activity;
import android.content.Context;
import dagger.internal.Factory;

public final class ActivityContextFactory implements Factory<Context> {
    private final ActivityContextModule module;

    private ActivityContextFactory(ActivityContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Activity activity = module.activity;
        // A module built with a null activity fails here with a NullPointerException rather than
        // handing null on.
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activity;
    }

    public static Factory<Context> create(ActivityContextModule module) {
        return new ActivityContextFactory(module);
    }
}
