/*
 * Fills the metricFactory field of a MetricBuilder from a Provider. That field is what build()
 * calls, so a builder that skipped this step has no factory. Instances are made only through
 * create, which wraps the given provider. Each injectMembers call asks that provider again for a
 * factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

/**
 * A members injector implementation for {@link MetricBuilder}.
 */
public final class MetricBuilderMembersInjector implements dagger.MembersInjector<MetricBuilder> {
  private final javax.inject.Provider<BodyMetricFactory> metricFactoryProvider;

  private MetricBuilderMembersInjector(
      javax.inject.Provider<BodyMetricFactory> metricFactoryProvider) {
    assert metricFactoryProvider != null;
    this.metricFactoryProvider = metricFactoryProvider;
  }

  @Override
  public void injectMembers(MetricBuilder instance) {
    // A null target fails at once with its own message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any existing metricFactory. Among these classes, this is the only place that assigns
    // it.
    instance.metricFactory = metricFactoryProvider.get();
  }

  public static dagger.MembersInjector<MetricBuilder> create(
      javax.inject.Provider<BodyMetricFactory> metricFactoryProvider) {
    return new MetricBuilderMembersInjector(metricFactoryProvider);
  }
}
