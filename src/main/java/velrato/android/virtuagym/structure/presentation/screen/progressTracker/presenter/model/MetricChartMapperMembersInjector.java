/*
 * Fills a MetricChartMapper in two stages. The ChartColorProvider injector first sets the
 * inherited fields, including the context used for colors. The mapper's own definition store,
 * label formatter and unit converter then come from their providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import javax.inject.Provider;

public final class MetricChartMapperMembersInjector implements MembersInjector<MetricChartMapper> {
    private final Provider<BodyMetricDefinitionStorage> definitionStoreProvider;
    private final MembersInjector<ChartColorProvider> membersInjector;
    private final Provider<BodyMetricLabelFormatter> stringFormatterProvider;
    private final Provider<UnitConverter> valueFormatterProvider;

    /**
     * The constructor takes the base injector first and then the three providers, and create
     * passes them through in the same order.
     */
    private MetricChartMapperMembersInjector(MembersInjector<ChartColorProvider> membersInjector, Provider<BodyMetricDefinitionStorage> definitionStoreProvider, Provider<BodyMetricLabelFormatter> stringFormatterProvider, Provider<UnitConverter> valueFormatterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert definitionStoreProvider != null;
        this.definitionStoreProvider = definitionStoreProvider;
        assert stringFormatterProvider != null;
        this.stringFormatterProvider = stringFormatterProvider;
        assert valueFormatterProvider != null;
        this.valueFormatterProvider = valueFormatterProvider;
    }

    public static MembersInjector<MetricChartMapper> create(MembersInjector<ChartColorProvider> membersInjector, Provider<BodyMetricDefinitionStorage> definitionStoreProvider, Provider<BodyMetricLabelFormatter> stringFormatterProvider, Provider<UnitConverter> valueFormatterProvider) {
        return new MetricChartMapperMembersInjector(membersInjector, definitionStoreProvider, stringFormatterProvider, valueFormatterProvider);
    }

    @Override
    public final void injectMembers(MetricChartMapper metricChartMapper) {
        // A null mapper fails with NullPointerException before any injector or provider runs.
        if (metricChartMapper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass injection comes first, so getColorForKey has its context once the mapper is
        // filled. Each of the three providers is then asked once per injection.
        this.membersInjector.injectMembers(metricChartMapper);
        metricChartMapper.definitionStore = this.definitionStoreProvider.get();
        metricChartMapper.stringFormatter = this.stringFormatterProvider.get();
        metricChartMapper.valueFormatter = this.valueFormatterProvider.get();
    }
}
