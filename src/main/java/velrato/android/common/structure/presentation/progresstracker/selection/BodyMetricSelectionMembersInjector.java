/*
 * Fills the five fields of BodyMetricSelection from Dagger providers, one provider per field;
 * BodyMetricSelectionFactory calls injectMembers on each instance it creates. Provider names do
 * not all match field names: definitionCacheProvider feeds selection, metricRepoProvider feeds
 * metricRepository and selectorProvider feeds metricSelector.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricListHolder;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolver;
import javax.inject.Provider;

public final class BodyMetricSelectionMembersInjector
    implements MembersInjector<BodyMetricSelection> {
  private final Provider<BodyMetricsQuery> metricRepoProvider;
  private final Provider<BodyMetricsDatabase> metricStoreProvider;
  private final Provider<SelectedMetricResolver> selectorProvider;
  /**
   * Supplies the MetricListHolder that getSelectedCount reads through the selection field.
   */
  private final Provider<MetricListHolder> definitionCacheProvider;
  private final Provider<Edition> settingsProvider;

  @Override
  public void injectMembers(BodyMetricSelection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in this order on every call; no field is read during injection, so
    // reordering does not change the result. Once this returns, getSelectedDefinition and
    // getSelectedCount can be called.
    instance.metricRepository = metricRepoProvider.get();
    instance.metricStore = metricStoreProvider.get();
    instance.metricSelector = selectorProvider.get();
    instance.selection = definitionCacheProvider.get();
    instance.settings = settingsProvider.get();
  }

  private BodyMetricSelectionMembersInjector(Provider<BodyMetricsQuery> metricRepoProvider,
      Provider<BodyMetricsDatabase> metricStoreProvider,
      Provider<SelectedMetricResolver> selectorProvider,
      Provider<MetricListHolder> definitionCacheProvider,
      Provider<Edition> settingsProvider) {
    // Each assert runs only with assertions enabled; create passes its arguments in the same order
    // as this constructor.
    assert metricRepoProvider != null;
    this.metricRepoProvider = metricRepoProvider;
    assert metricStoreProvider != null;
    this.metricStoreProvider = metricStoreProvider;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
    assert definitionCacheProvider != null;
    this.definitionCacheProvider = definitionCacheProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BodyMetricSelection> create(
      Provider<BodyMetricsQuery> metricRepoProvider,
      Provider<BodyMetricsDatabase> metricStoreProvider,
      Provider<SelectedMetricResolver> selectorProvider,
      Provider<MetricListHolder> definitionCacheProvider,
      Provider<Edition> settingsProvider) {
    return new BodyMetricSelectionMembersInjector(
        metricRepoProvider, metricStoreProvider, selectorProvider, definitionCacheProvider, settingsProvider);
  }
}
