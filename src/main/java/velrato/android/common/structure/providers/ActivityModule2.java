package velrato.android.common.structure.providers;

import android.app.Activity;

/**
 * Holds the activity that ActivityContextFactory returns as its Context.
 */
public final class ActivityModule2 {
    Activity activity;

    public ActivityModule2(Activity activity) {
        this.activity = activity;
    }
}
