package velrato.android.common.structure.providers;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import dagger.internal.Factory;

public final class ProfileUnitSystemFactory implements Factory<UnitSystem> {
    private final UnitsModule module;

    private ProfileUnitSystemFactory(UnitsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UnitSystem get() {
        UnitSystem unitSystem;
        // Reads isMetricUnitSystem, a different preference from the isMetricMeasurementSystem read
        // by UserUnitSystemFactory. It is evaluated on every call, and anything not metric becomes
        // IMPERIAL.
        if (AppBase.preferences.isMetricUnitSystem()) {
            unitSystem = UnitSystem.METRIC;
        } else {
            unitSystem = UnitSystem.IMPERIAL;
        }
        if (unitSystem == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return unitSystem;
    }

    public static Factory<UnitSystem> create(UnitsModule module) {
        return new ProfileUnitSystemFactory(module);
    }
}
