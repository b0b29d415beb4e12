/*
 * Dagger factory that returns the FragmentActivity held by an ActivityModule, typed as a plain
 * Activity.
 */
package velrato.android.virtuagym.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class ActivityProvider implements Factory<Activity> {
    private final ActivityModule module;

    @Override
    public Activity get() {
        FragmentActivity provided = this.module.activity;
        // If the module was built with a null activity, every get call throws here instead of
        // injecting null.
        if(provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    private ActivityProvider(ActivityModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module fails later, when
        // get is called.
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityProvider(module);
    }
}
