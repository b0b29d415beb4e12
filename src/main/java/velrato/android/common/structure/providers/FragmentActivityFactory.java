/*
 * Supplies the Context held by a ContextModule, cast to the support-library FragmentActivity.
 */
package velrato.android.common.structure.providers;

import android.support.v4.app.FragmentActivity;
import dagger.internal.Factory;

public final class FragmentActivityFactory implements Factory<FragmentActivity> {
    private final ContextModule module;

    private FragmentActivityFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentActivity get() {
        // The cast demands a FragmentActivity specifically: a plain Activity or an Application
        // context throws ClassCastException here, while null passes the cast and is caught by the
        // check below.
        FragmentActivity fragmentActivity = (FragmentActivity) module.context;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return fragmentActivity;
    }

    public static Factory<FragmentActivity> create(ContextModule module) {
        return new FragmentActivityFactory(module);
    }
}
