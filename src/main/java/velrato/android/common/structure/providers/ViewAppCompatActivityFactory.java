/*
 * Finds the AppCompatActivity hosting a view by walking the view's Context down its ContextWrapper
 * base contexts, throwing when none is found.
 */
package velrato.android.common.structure.providers;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.AppCompatActivity;
import velrato.android.common.structure.data.log.Logger;
import dagger.internal.Factory;

public final class ViewAppCompatActivityFactory implements Factory<AppCompatActivity> {
    private final ViewContextModule module;

    private ViewAppCompatActivityFactory(ViewContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        Context context = module.context;
        AppCompatActivity activity;
        // Unwrap the view's context until the hosting AppCompatActivity is found
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                Logger.logMessage("View is not part of an AppCompatActivity");
                activity = null;
                break;
            }
            // Only an AppCompatActivity stops the walk: a plain Activity, though a ContextWrapper,
            // is unwrapped like any other wrapper and the search continues below it. A
            // ContextThemeWrapper around an AppCompatActivity needs one unwrap.
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activity;
    }

    public static Factory<AppCompatActivity> create(ViewContextModule module) {
        return new ViewAppCompatActivityFactory(module);
    }
}
