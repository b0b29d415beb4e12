/*
 * Sets the measurement field of a HeartRateMeasurementHolder from a HeartRateJsonConverter
 * provider. It has the type that HeartRateMeasurementHolder_Factory expects, and that factory runs
 * it on each new holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;

public final class HeartRateMeasurementHolder_MembersInjector implements MembersInjector<HeartRateMeasurementHolder> {
  private final Provider<HeartRateJsonConverter> measurementProvider;

  @Override
  public final void injectMembers(HeartRateMeasurementHolder instance) {
    // Null input raises NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each holder gets whatever value the
    // provider returns at that moment.
    instance.measurement = measurementProvider.get();
  }

  private HeartRateMeasurementHolder_MembersInjector(
      Provider<HeartRateJsonConverter> measurementProvider) {
    assert measurementProvider != null;
    this.measurementProvider = measurementProvider;
  }

  public static MembersInjector<HeartRateMeasurementHolder> create(
        Provider<HeartRateJsonConverter> measurementProvider) {  
      return new HeartRateMeasurementHolder_MembersInjector(measurementProvider);
  }
}
