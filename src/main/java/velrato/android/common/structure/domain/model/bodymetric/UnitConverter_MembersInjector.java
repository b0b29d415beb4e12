/*
 * Fills every field of a UnitConverter from six providers, one per field, and
 * UnitConverter_Factory runs it on each new converter. UnitSystem and MeasurementSystem are enums,
 * so the fields hold the constants returned at injection time. A converter therefore keeps the
 * unit choices that were current when it was injected, and does not see later changes unless a new
 * instance is injected.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

import javax.inject.Provider;

public final class UnitConverter_MembersInjector implements MembersInjector<UnitConverter> {

    /**
     * Supplies the weight system that convertValue and getUnit read.
     */
    private final Provider<UnitSystem> unitSystemProvider;

    /**
     * Supplies the MeasurementSystem that the converter uses for length values.
     */
    private final Provider<MeasurementSystem> settingsProvider;

    private final Provider<WeightConverter> weightConverterProvider;

    private final Provider<InchConverter> lengthConverterProvider;

    private final Provider<MilesConverter> distanceConverterProvider;

    private final Provider<BodyMetricDefinitionStorage> definitionsProvider;

    /**
     * All six fields are filled on every injection, each from its own provider. convertValue and
     * getUnit read unitSystem, settings and definitions, so those providers must supply values.
     */
    @Override
    public void injectMembers(UnitConverter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order, and none of these assignments depends on another.
        instance.unitSystem = unitSystemProvider.get();
        instance.settings = settingsProvider.get();
        instance.weightConverter = weightConverterProvider.get();
        instance.lengthConverter = lengthConverterProvider.get();
        instance.distanceConverter = distanceConverterProvider.get();
        instance.definitions = definitionsProvider.get();
    }

    /**
     * Each provider is checked with assert, which only runs when assertions are enabled; otherwise
     * a null provider fails with a NullPointerException at the first injection.
     */
    private UnitConverter_MembersInjector(Provider<UnitSystem> unitSystemProvider, Provider<MeasurementSystem> settingsProvider, Provider<WeightConverter> weightConverterProvider, Provider<InchConverter> lengthConverterProvider, Provider<MilesConverter> distanceConverterProvider, Provider<BodyMetricDefinitionStorage> definitionsProvider) {
        assert unitSystemProvider != null;
        this.unitSystemProvider = unitSystemProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert weightConverterProvider != null;
        this.weightConverterProvider = weightConverterProvider;
        assert lengthConverterProvider != null;
        this.lengthConverterProvider = lengthConverterProvider;
        assert distanceConverterProvider != null;
        this.distanceConverterProvider = distanceConverterProvider;
        assert definitionsProvider != null;
        this.definitionsProvider = definitionsProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain the injector. All six provider
     * types differ, so a mix-up in argument order fails to compile.
     */
    public static MembersInjector<UnitConverter> create(Provider<UnitSystem> unitSystemProvider, Provider<MeasurementSystem> settingsProvider, Provider<WeightConverter> weightConverterProvider, Provider<InchConverter> lengthConverterProvider, Provider<MilesConverter> distanceConverterProvider, Provider<BodyMetricDefinitionStorage> definitionsProvider) {
        return new UnitConverter_MembersInjector(unitSystemProvider, settingsProvider, weightConverterProvider, lengthConverterProvider, distanceConverterProvider, definitionsProvider);
    }
}
