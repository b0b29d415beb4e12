package velrato.android.common.structure.providers;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the screen modules: the activity the component injects. Screen modules add the views
 * their providers need.
 */
public class BaseActivityModule {
    public final FragmentActivity activity;

    public BaseActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }
}
