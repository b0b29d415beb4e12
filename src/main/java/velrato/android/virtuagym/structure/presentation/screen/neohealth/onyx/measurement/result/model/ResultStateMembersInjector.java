/*
 * Sets all four ResultState fields from their providers in a fixed order: metricBuilder,
 * dependencies, connectionService, repository. The first two providers can build and inject
 * objects of their own, so one call may produce a MetricBuilder with its factory set and a
 * ResultDependencies with its formatter and store. ResultStateFactory runs this right after
 * construction. The metrics list is left at its empty default.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

/**
 * A members injector implementation for {@link ResultState}.
 */
public final class ResultStateMembersInjector implements dagger.MembersInjector<ResultState> {
  private final javax.inject.Provider<MetricBuilder> metricBuilderProvider;
  private final javax.inject.Provider<ResultDependencies> dependenciesProvider;
  private final javax.inject.Provider<OnyxScale> connectionServiceProvider;
  private final javax.inject.Provider<BodyMetricsDatabase> repositoryProvider;

  private ResultStateMembersInjector(
      javax.inject.Provider<MetricBuilder> metricBuilderProvider,
      javax.inject.Provider<ResultDependencies> dependenciesProvider,
      javax.inject.Provider<OnyxScale> connectionServiceProvider,
      javax.inject.Provider<BodyMetricsDatabase> repositoryProvider) {
    // Each assert guards one provider. With assertions disabled, a null provider is stored and
    // fails only at its get() in injectMembers.
    assert metricBuilderProvider != null;
    this.metricBuilderProvider = metricBuilderProvider;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert connectionServiceProvider != null;
    this.connectionServiceProvider = connectionServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ResultState instance) {
    // The null target is rejected before any of the four providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A failure in a later provider leaves the fields assigned before it in place, because nothing
    // is undone.
    instance.metricBuilder = metricBuilderProvider.get();
    instance.dependencies = dependenciesProvider.get();
    // connectionService and repository are package-private, so this assignment compiles only
    // because the injector shares ResultState's package.
    instance.connectionService = connectionServiceProvider.get();
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<ResultState> create(
      javax.inject.Provider<MetricBuilder> metricBuilderProvider, javax.inject.Provider<ResultDependencies> dependenciesProvider, javax.inject.Provider<OnyxScale> connectionServiceProvider, javax.inject.Provider<BodyMetricsDatabase> repositoryProvider) {
    return
      new ResultStateMembersInjector(metricBuilderProvider, dependenciesProvider, connectionServiceProvider, repositoryProvider);
  }
}
