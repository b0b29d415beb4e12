package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

/**
 * A factory implementation that can produce instances of {@link MetricBuilder}
 * objects. This implementation delegates to the
 * {@linkplain MetricBuilderMembersInjector MembersInjector for
 * MetricBuilder} to inject members and
 * calls a no-args constructor.
 */
public final class MetricBuilderFactory implements dagger.internal.Factory<MetricBuilder> {
  private final dagger.MembersInjector<MetricBuilder> metricBuilderMembersInjector;

  private MetricBuilderFactory(dagger.MembersInjector<MetricBuilder> metricBuilderMembersInjector) {
    // Evaluated only when assertions are enabled.
    assert metricBuilderMembersInjector != null;
    this.metricBuilderMembersInjector = metricBuilderMembersInjector;
  }

  /**
   * Each call returns a new MetricBuilder with metricFactory already assigned, so build() can run at
   * once.
   */
  @Override public MetricBuilder get() {
    MetricBuilder instance = new MetricBuilder();
    metricBuilderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<MetricBuilder> create(dagger.MembersInjector<MetricBuilder> metricBuilderMembersInjector) {
    return new MetricBuilderFactory(metricBuilderMembersInjector);
  }
}
