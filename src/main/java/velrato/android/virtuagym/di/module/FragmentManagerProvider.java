/*
 * Dagger Factory that returns the support FragmentManager of the activity held by an
 * ActivityModule, reading that activity again on every get().
 */
package velrato.android.virtuagym.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

/**
 * Each create call makes its own instance; ActivityComponentImpl makes one and passes it to both
 * the diary pager adapter and the onboarding pager adapter.
 */
public final class FragmentManagerProvider implements Factory<FragmentManager> {
    private final ActivityModule module;

    @Override
    public FragmentManager get() {
        // The module's activity is read on every call and not kept, so the result follows whatever
        // activity the module holds at that moment.
        FragmentActivity provided = this.module.activity;

        // Same null rule as the other activity providers.
        if(provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            // A new call on each get(); no FragmentManager is stored here.
            return provided.getSupportFragmentManager();
        }
    }

    private FragmentManagerProvider(ActivityModule module) {
        // The assert only runs when assertions are enabled; otherwise a null module surfaces
        // later, in get.
        assert module != null;
        this.module = module;
    }

    public static Factory<FragmentManager> create(ActivityModule module) {
        return new FragmentManagerProvider(module);
    }
}
