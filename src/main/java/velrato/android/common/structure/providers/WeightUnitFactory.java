/*
 * Picks kilograms or pounds from a UnitSystem, fetched from the injected provider on every get().
 * It reads UnitSystem rather than the MeasurementSystem that distance and speed use, so weight can
 * follow a different setting; ProfileUnitSystemFactory is one Factory of that type.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WeightUnitFactory implements Factory<WeightUnit> {
    private final UnitsModule module;
    private final Provider<UnitSystem> unitSystemProvider;

    private WeightUnitFactory(
            UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
        assert module != null;
        this.module = module;
        assert unitSystemProvider != null;
        this.unitSystemProvider = unitSystemProvider;
    }

    @Override
    public WeightUnit get() {
        UnitSystem unitSystem = unitSystemProvider.get();
        // KG holds unless isImperial() returns true, giving LBS; a null UnitSystem throws
        // NullPointerException at that call.
        WeightUnit weightUnit = WeightUnit.KG;
        if (unitSystem.isImperial()) {
            weightUnit = WeightUnit.LBS;
        }
        if (weightUnit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return weightUnit;
    }

    public static Factory<WeightUnit> create(
            UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
        return new WeightUnitFactory(module, unitSystemProvider);
    }
}
