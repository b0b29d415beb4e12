/*
 * Fills the injectable fields of a BodyCompositionChartMapper from providers held since
 * construction. injectMembers first runs the ChartColorProvider injector so the superclass fields
 * are set, then assigns the unit converter and definition storage. The providers are checked only
 * by assert, which runs only when assertions are enabled, while a null instance fails at once with
 * NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProvider;

import javax.inject.Provider;

public final class BodyCompositionChartMapperMembersInjector implements MembersInjector<BodyCompositionChartMapper> {
  private final MembersInjector<ChartColorProvider> chartColorProviderInjector;
  private final Provider<UnitConverter> unitConverterProvider;
  private final Provider<BodyMetricDefinitionStorage> definitionStorageProvider;

  private BodyCompositionChartMapperMembersInjector(MembersInjector<ChartColorProvider> chartColorProviderInjector, Provider<UnitConverter> unitConverterProvider, Provider<BodyMetricDefinitionStorage> definitionStorageProvider) {
    assert chartColorProviderInjector != null;
    this.chartColorProviderInjector = chartColorProviderInjector;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
    assert definitionStorageProvider != null;
    this.definitionStorageProvider = definitionStorageProvider;
  }

  @Override
  public void injectMembers(BodyCompositionChartMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected here because this injector assigns only the two fields
    // declared on the mapper itself.
    chartColorProviderInjector.injectMembers(instance);
    // get is called on every injection, so whether mappers share a converter or storage depends on
    // the provider's scope.
    instance.unitConverter = unitConverterProvider.get();
    instance.definitionStorage = definitionStorageProvider.get();
  }

  public static MembersInjector<BodyCompositionChartMapper> create(MembersInjector<ChartColorProvider> chartColorProviderInjector, Provider<UnitConverter> unitConverterProvider, Provider<BodyMetricDefinitionStorage> definitionStorageProvider) {
    return new BodyCompositionChartMapperMembersInjector(chartColorProviderInjector, unitConverterProvider, definitionStorageProvider);
  }
}
