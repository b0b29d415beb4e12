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
        // Reads the weight unit preference, a different one from the length unit preference read
        // by UserUnitSystemFactory. It is evaluated on every call, and anything not metric becomes
        // IMPERIAL.
        if (AppBase.prefs.weightUsesMetric()) {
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
