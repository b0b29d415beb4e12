/*
 * Assigns both ResultDependencies fields from two providers. Each provider is asked once per
 * injectMembers call. ResultDependenciesFactory runs this right after the no-argument constructor,
 * so a ResultDependencies it returns already has labelFormatter and dataStore set. The activity
 * then reads both fields while it builds rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;

/**
 * A members injector implementation for {@link ResultDependencies}.
 */
public final class ResultDependenciesMembersInjector implements dagger.MembersInjector<ResultDependencies> {
  private final javax.inject.Provider<BodyMetricLabelFormatter> labelFormatterProvider;
  private final javax.inject.Provider<BodyMetricDefinitionStorage> dataStoreProvider;

  private ResultDependenciesMembersInjector(
      javax.inject.Provider<BodyMetricLabelFormatter> labelFormatterProvider,
      javax.inject.Provider<BodyMetricDefinitionStorage> dataStoreProvider) {
    // These asserts only run when assertions are enabled in the JVM. Otherwise a null provider is
    // stored and first shows up at its get() call in injectMembers.
    assert labelFormatterProvider != null;
    this.labelFormatterProvider = labelFormatterProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(ResultDependencies instance) {
    // The check comes before either provider is touched, so a null target causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // labelFormatter is set before dataStore. If the dataStore provider throws, the instance is
    // left with only labelFormatter assigned, because nothing is rolled back.
    instance.labelFormatter = labelFormatterProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }

  public static dagger.MembersInjector<ResultDependencies> create(
      javax.inject.Provider<BodyMetricLabelFormatter> labelFormatterProvider, javax.inject.Provider<BodyMetricDefinitionStorage> dataStoreProvider) {
    return
      new ResultDependenciesMembersInjector(labelFormatterProvider, dataStoreProvider);
  }
}
