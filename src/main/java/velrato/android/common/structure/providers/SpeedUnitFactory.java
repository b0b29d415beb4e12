/*
 * Chooses kilometres or miles per hour from the MeasurementSystem given by the injected provider,
 * asked again on every get(); it makes the same choice as DistanceUnitFactory, so the two units
 * agree when both read the same provider.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpeedUnitFactory implements Factory<SpeedUnit> {
    private final UnitsModule module;
    private final Provider<MeasurementSystem> userUnitSystemProvider;

    private SpeedUnitFactory(
            UnitsModule module, Provider<MeasurementSystem> userUnitSystemProvider) {
        assert module != null;
        this.module = module;
        assert userUnitSystemProvider != null;
        this.userUnitSystemProvider = userUnitSystemProvider;
    }

    @Override
    public SpeedUnit get() {
        MeasurementSystem measurementSystem = userUnitSystemProvider.get();
        // KPH holds unless isImperial() returns true, which gives MPH; a null system throws
        // NullPointerException at that call.
        SpeedUnit speedUnit = SpeedUnit.KPH;
        if (measurementSystem.isImperial()) {
            speedUnit = SpeedUnit.MPH;
        }
        if (speedUnit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return speedUnit;
    }

    public static Factory<SpeedUnit> create(
            UnitsModule module, Provider<MeasurementSystem> userUnitSystemProvider) {
        return new SpeedUnitFactory(module, userUnitSystemProvider);
    }
}
