/*
 * Fills the two package-private fields of BodyMetricLabelFormatter from Dagger providers; the
 * factory calls injectMembers right after construction. Each call asks the providers anew, so
 * whether formatters share a DurationFormatter or UnitConverter depends on the providers' scoping.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import javax.inject.Provider;

public final class BodyMetricLabelFormatterMembersInjector
    implements MembersInjector<BodyMetricLabelFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<UnitConverter> unitConverterProvider;

  @Override
  public void injectMembers(BodyMetricLabelFormatter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two providers are independent and neither field is read during injection, so the order
    // of these assignments does not change the result.
    instance.durationFormatter = durationFormatterProvider.get();
    instance.unitConverter = unitConverterProvider.get();
  }

  private BodyMetricLabelFormatterMembersInjector(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<UnitConverter> unitConverterProvider) {
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
  }

  public static MembersInjector<BodyMetricLabelFormatter> create(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<UnitConverter> unitConverterProvider) {
    return new BodyMetricLabelFormatterMembersInjector(
        durationFormatterProvider, unitConverterProvider);
  }
}
