package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

/**
 * A members injector implementation for {@link MetricBuilder}.
 */
public final class MetricBuilderMembersInjector implements a.a_2<MetricBuilder> {
  private final javax.a.a_2<BodyMetricFactory> calculatorProvider;

  private MetricBuilderMembersInjector(
      javax.a.a_2<BodyMetricFactory> calculatorProvider) {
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

  public static a.a_2<MetricBuilder> create(
      javax.a.a_2<BodyMetricFactory> calculatorProvider) {
    return new MetricBuilderMembersInjector(calculatorProvider);
  }
}
