package velrato.android.virtuagym.di.module;

import android.support.v4.app.FragmentActivity;

/**
 * Module of the fragment component: the activity that hosts the injected fragments. The component
 * reads the activity bindings (Activity, FragmentActivity, AppCompatActivity, Context) through an
 * ActivityModule made from it.
 */
public final class FitnessActivityModule {
    private final FragmentActivity activity;

    public FitnessActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    public ActivityModule toActivityModule() {
        return new ActivityModule(activity);
    }
}
