package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.internal.Factory;

/**
 * A stateless factory held as a single enum constant. Each get() still returns a new object.
 */
public enum NeoHealthPresenterSingletonFactory implements Factory<NeoHealthPresenterSingleton> {
    INSTANCE;

    public static Factory<NeoHealthPresenterSingleton> create() {
        return INSTANCE;
    }

    @Override
    public final NeoHealthPresenterSingleton get() {
        return new NeoHealthPresenterSingleton();
    }
}
