/*
 * Single-instance Dagger factory whose get() returns a new RateAppPrefs on every call. The class
 * has no instance state.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import dagger.internal.Factory;

public enum RateAppPrefsFactory implements Factory<RateAppPrefs> {
    INSTANCE;

    @Override // javax.inject.Provider
    public final RateAppPrefs get() {
        return new RateAppPrefs();
    }

    public static Factory<RateAppPrefs> create() {
        return INSTANCE;
    }
}
