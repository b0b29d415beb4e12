/*
 * Singleton enum factory whose get builds a new ScreenState on every call; create always returns
 * the single INSTANCE.
 */
package velrato.android.common.structure.presentation.screen.state;

import dagger.internal.Factory;

public enum ScreenStateFactory implements Factory<ScreenState> {
    INSTANCE;

    public static Factory<ScreenState> create() {
        return INSTANCE;
    }

    @Override
    public ScreenState get() {
        return new ScreenState();
    }
}
