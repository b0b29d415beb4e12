/*
 * Holds the Activity that ActivityContextFactory hands out as a Context.
 */
package velrato.android.common.structure.providers;

import android.app.Activity;

public final class ActivityContextModule {
    Activity activity;

    public ActivityContextModule(Activity activity) {
        this.activity = activity;
    }
}
