/*
 * Injects the unit system and weight converter into MeasurementParser's package-private fields.
 * Unlike OnyxScaleInjector, it has no supertype injector to run first.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import javax.inject.Provider;

public final class MeasurementParserInjector implements MembersInjector<MeasurementParser> {
  private final Provider<UnitSystem> unitSystemProvider;
  private final Provider<WeightConverter> weightConverterProvider;

  private MeasurementParserInjector(
      Provider<UnitSystem> unitSystemProvider,
      Provider<WeightConverter> weightConverterProvider) {
    assert unitSystemProvider != null;
    this.unitSystemProvider = unitSystemProvider;
    assert weightConverterProvider != null;
    this.weightConverterProvider = weightConverterProvider;
  }

  @Override
  public void injectMembers(MeasurementParser instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The unit system is fixed when the parser is injected, so a later change of unit system only
    // affects parsers built afterwards.
    instance.unitSystem = unitSystemProvider.get();
    instance.weightConverter = weightConverterProvider.get();
  }

  public static MembersInjector<MeasurementParser> create(
      Provider<UnitSystem> unitSystemProvider,
      Provider<WeightConverter> weightConverterProvider) {
    return new MeasurementParserInjector(unitSystemProvider, weightConverterProvider);
  }
}
