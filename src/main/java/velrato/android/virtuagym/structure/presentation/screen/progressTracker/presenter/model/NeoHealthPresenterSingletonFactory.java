/*
 * Supplies BodyMetricFactory objects. The single enum constant acts as the factory, and each get
 * call returns a new BodyMetricFactory.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.internal.Factory;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyMetricFactory;

public enum NeoHealthPresenterSingletonFactory implements Factory<BodyMetricFactory> {
    INSTANCE;

    public static Factory<BodyMetricFactory> create() {
        return INSTANCE;
    }

    @Override
    public final BodyMetricFactory get() {
        return new BodyMetricFactory();
    }
}
