/*
 * Finds the Activity hosting a view by unwrapping the view's Context through ContextWrapper base
 * contexts, throwing when no Activity is found.
 */
package velrato.android.common.structure.providers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import velrato.android.common.structure.data.log.Logger;
import dagger.internal.Factory;

public final class ViewActivityFactory implements Factory<Activity> {
    private final ViewContextModule module;

    private ViewActivityFactory(ViewContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        Context context = module.context;
        Activity activity;
        // Unwrap the view's context until the hosting activity is found
        while (true) {
            // Activity is itself a ContextWrapper, so this check never stops the walk before an
            // Activity is reached. For example, a ContextThemeWrapper around an Activity takes one
            // unwrap to reach it; an Application context unwraps until a base that is not a
            // ContextWrapper is reached, is logged, and leads to the exception below; a null
            // context is logged at once.
            if (!(context instanceof ContextWrapper)) {
                Logger.logMessage("View is not part of an Activity");
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return activity;
    }

    public static Factory<Activity> create(ViewContextModule module) {
        return new ViewActivityFactory(module);
    }
}
