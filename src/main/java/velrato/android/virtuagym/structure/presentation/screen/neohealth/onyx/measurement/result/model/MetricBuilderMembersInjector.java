package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

/**
 * A members injector implementation for {@link MetricBuilder}.
 */
public final class MetricBuilderMembersInjector implements dagger.MembersInjector<MetricBuilder> {
  private final javax.inject.Provider<BodyMetricFactory> calculatorProvider;

  private MetricBuilderMembersInjector(
      javax.inject.Provider<BodyMetricFactory> calculatorProvider) {
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public void injectMembers(MetricBuilder instance) {
    // A null target fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any existing calculator. Among these classes, this is the only place that assigns
    // it.
    instance.calculator = calculatorProvider.get();
  }

  public static dagger.MembersInjector<MetricBuilder> create(
      javax.inject.Provider<BodyMetricFactory> calculatorProvider) {
    return new MetricBuilderMembersInjector(calculatorProvider);
  }
}
