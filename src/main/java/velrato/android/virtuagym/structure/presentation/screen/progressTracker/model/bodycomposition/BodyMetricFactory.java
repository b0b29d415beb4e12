package velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;

import javax.inject.Inject;

/**
 * Builds the list rows of body composition metrics that have no measurement yet.
 */
public final class BodyMetricFactory {

    @Inject
    public BodyMetricFactory() {
    }

    public static BodyMetric create(String type, String name, int color) {
        return new BodyMetric(type, name, "-", color);
    }
}
