package velrato.android.common.structure.providers;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import dagger.internal.Factory;

public final class UserUnitSystemFactory implements Factory<MeasurementSystem> {
    private final UnitsModule module;

    private UserUnitSystemFactory(UnitsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MeasurementSystem get() {
        MeasurementSystem measurementSystem;
        // The global preferences are read on every call, so a changed setting is seen on the next
        // get(). Any value that is not metric maps to IMPERIAL. AppBase.prefs must be set
        // before first use.
        if (AppBase.prefs.lengthUsesMetric()) {
            measurementSystem = MeasurementSystem.METRIC;
        } else {
            measurementSystem = MeasurementSystem.IMPERIAL;
        }
        if (measurementSystem == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return measurementSystem;
    }

    public static Factory<MeasurementSystem> create(UnitsModule module) {
        return new UserUnitSystemFactory(module);
    }
}
