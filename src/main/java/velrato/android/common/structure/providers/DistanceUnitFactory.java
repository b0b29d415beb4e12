/*
 * Picks kilometres or miles from the user's MeasurementSystem, asked of the injected provider
 * afresh on every get(), so the result follows whatever that provider returns at the time.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DistanceUnitFactory implements Factory<DistanceUnit> {
    private final UnitsModule module;
    private final Provider<MeasurementSystem> userUnitSystemProvider;

    private DistanceUnitFactory(
            UnitsModule module, Provider<MeasurementSystem> userUnitSystemProvider) {
        assert module != null;
        this.module = module;
        assert userUnitSystemProvider != null;
        this.userUnitSystemProvider = userUnitSystemProvider;
    }

    @Override
    public DistanceUnit get() {
        MeasurementSystem measurementSystem = userUnitSystemProvider.get();
        // KM is the default; only a system whose isImperial() returns true switches to MILES, so
        // any system reporting false gives KM. A null system throws NullPointerException at the
        // isImperial() call.
        DistanceUnit distanceUnit = DistanceUnit.KM;
        if (measurementSystem.isImperial()) {
            distanceUnit = DistanceUnit.MILES;
        }
        if (distanceUnit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return distanceUnit;
    }

    public static Factory<DistanceUnit> create(
            UnitsModule module, Provider<MeasurementSystem> userUnitSystemProvider) {
        return new DistanceUnitFactory(module, userUnitSystemProvider);
    }
}
