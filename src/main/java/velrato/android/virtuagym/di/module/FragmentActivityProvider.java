/*
 * Dagger factory that returns the ActivityModule's activity with its own type, FragmentActivity,
 * with no cast needed.
 */
package velrato.android.virtuagym.di.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentActivityProvider implements Factory<FragmentActivity> {
    private final ActivityModule module;

    @Override
    public FragmentActivity get() {
        FragmentActivity provided = this.module.activity;

        // Throws instead of returning null when the module holds no activity.
        if(provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    private FragmentActivityProvider(ActivityModule module) {
        // Has effect only when Java assertions are enabled; otherwise a null module fails in get.
        assert module != null;
        this.module = module;
    }

    public static Factory<FragmentActivity> create(ActivityModule module) {
        return new FragmentActivityProvider(module);
    }
}
