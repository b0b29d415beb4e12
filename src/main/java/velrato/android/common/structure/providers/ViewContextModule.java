/*
 * Captures a view's Context once, at construction; a null view throws NullPointerException there.
 */
package velrato.android.common.structure.providers;

import android.content.Context;
import android.view.View;

public final class ViewContextModule {
    Context context;

    public ViewContextModule(View view) {
        this.context = view.getContext();
    }
}
