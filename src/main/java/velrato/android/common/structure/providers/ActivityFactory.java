/*
 * Supplies the Context held by a ContextModule, cast to Activity, through Dagger's Factory
 * interface.
 */
package velrato.android.common.structure.providers;

import android.app.Activity;
import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
    private final ContextModule module;

    private ActivityFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        // A non-Activity context, such as an Application, throws ClassCastException on this cast;
        // a null context passes the cast and fails at the null check instead.
        Activity activity = (Activity) module.context;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activity;
    }

    public static Factory<Activity> create(ContextModule module) {
        return new ActivityFactory(module);
    }
}
