/*
 * Holds one FragmentActivity that the activity, context and fragment-activity providers in this
 * package return.
 */
package velrato.android.virtuagym.di.module;

import android.support.v4.app.FragmentActivity;

public final class ActivityModule {
    FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }
}
