package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

public final class MetricBuilder {
    BodyMetricFactory metricFactory;

    public MetricBuilder() {}

    /**
     * Returns null instead of throwing when creation fails, including when metricFactory was never
     * injected. Callers must skip null results.
     */
    @Nullable
    public final BodyMetric build(String type, float value) {
        BodyMetric bodyMetric;
        try {
            // The timestamp is taken when build() runs, not from the measured data.
            bodyMetric = metricFactory.create(type, value, DateTime.now());
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
            bodyMetric = null;
        }

        return bodyMetric;
    }
}
