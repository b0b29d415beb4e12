/*
 * Holds a single HeartRateJsonConverter that the constructor leaves null and that is set later
 * through the package-visible field.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;

public final class HeartRateMeasurementHolder {

    /* package */ HeartRateJsonConverter measurement;

    public HeartRateMeasurementHolder() {
    }
}
