/*
 * Holds the Context that the Activity, FragmentActivity and application-context factories read.
 */
package velrato.android.common.structure.providers;

import android.content.Context;

public final class ContextModule {
    Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
