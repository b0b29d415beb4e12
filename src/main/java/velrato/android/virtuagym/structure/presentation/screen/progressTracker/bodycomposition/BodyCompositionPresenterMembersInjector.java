/*
 * Fills all nine injectable fields of a BodyCompositionPresenter from providers passed to create.
 * The providers are stored once at construction and checked only by assert. With assertions
 * disabled, a null provider goes unnoticed until injectMembers calls it and throws
 * NullPointerException. injectMembers rejects a null instance and then assigns each field from its
 * provider's get.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyMetricFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapper;

import javax.inject.Provider;

public final class BodyCompositionPresenterMembersInjector implements MembersInjector<BodyCompositionPresenter> {
  private final Provider<BodyMetricsLoader> loaderProvider;
  private final Provider<BodyCompositionChartMapper> chartMapperProvider;
  private final Provider<MetricChartMapper> metricChartMapperProvider;
  private final Provider<BodyMetricLabelFormatter> labelFormatterProvider;
  private final Provider<BodyMetricFactory> metricFactoryProvider;
  private final Provider<OnyxScale> onyxScaleProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<SyncEventBus> syncEventBusProvider;

  /**
   * Private, so instances come only through create.
   */
  private BodyCompositionPresenterMembersInjector(Provider<BodyMetricsLoader> loaderProvider, Provider<BodyCompositionChartMapper> chartMapperProvider, Provider<MetricChartMapper> metricChartMapperProvider, Provider<BodyMetricLabelFormatter> labelFormatterProvider, Provider<BodyMetricFactory> metricFactoryProvider, Provider<OnyxScale> onyxScaleProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserProfile> userProfileProvider, Provider<SyncEventBus> syncEventBusProvider) {
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert chartMapperProvider != null;
    this.chartMapperProvider = chartMapperProvider;
    assert metricChartMapperProvider != null;
    this.metricChartMapperProvider = metricChartMapperProvider;
    assert labelFormatterProvider != null;
    this.labelFormatterProvider = labelFormatterProvider;
    assert metricFactoryProvider != null;
    this.metricFactoryProvider = metricFactoryProvider;
    assert onyxScaleProvider != null;
    this.onyxScaleProvider = onyxScaleProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert syncEventBusProvider != null;
    this.syncEventBusProvider = syncEventBusProvider;
  }

  @Override
  public void injectMembers(BodyCompositionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only injected fields are set here; view, the entry lists and the event singletons keep the
    // presenter's own initial values, so setView is still required.
    instance.loader = loaderProvider.get();
    instance.chartMapper = chartMapperProvider.get();
    instance.metricChartMapper = metricChartMapperProvider.get();
    instance.labelFormatter = labelFormatterProvider.get();
    instance.metricFactory = metricFactoryProvider.get();
    instance.onyxScale = onyxScaleProvider.get();
    instance.resourceProvider = resourceProviderProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.syncEventBus = syncEventBusProvider.get();
  }

  /**
   * An injectable field added to the presenter needs a matching provider here, in the constructor
   * and in injectMembers, or it stays null.
   */
  public static MembersInjector<BodyCompositionPresenter> create(Provider<BodyMetricsLoader> loaderProvider, Provider<BodyCompositionChartMapper> chartMapperProvider, Provider<MetricChartMapper> metricChartMapperProvider, Provider<BodyMetricLabelFormatter> labelFormatterProvider, Provider<BodyMetricFactory> metricFactoryProvider, Provider<OnyxScale> onyxScaleProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<UserProfile> userProfileProvider, Provider<SyncEventBus> syncEventBusProvider) {
    return new BodyCompositionPresenterMembersInjector(loaderProvider, chartMapperProvider, metricChartMapperProvider, labelFormatterProvider, metricFactoryProvider, onyxScaleProvider, resourceProviderProvider, userProfileProvider, syncEventBusProvider);
  }
}
