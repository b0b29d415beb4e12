/*
 * Dagger factory that returns the ActivityModule's activity cast down to AppCompatActivity.
 */
package velrato.android.virtuagym.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

public final class AppCompatActivityProvider implements Factory<AppCompatActivity> {
    private final ActivityModule module;

    @Override
    public AppCompatActivity get() {
        // Fails with ClassCastException when the stored activity is a FragmentActivity but not an
        // AppCompatActivity. A null activity passes the cast and reaches the null check below.
        AppCompatActivity provided = (AppCompatActivity)this.module.activity;
        if(provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    private AppCompatActivityProvider(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<AppCompatActivity> create(ActivityModule module) {
        return new AppCompatActivityProvider(module);
    }
}
