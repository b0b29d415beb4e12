/*
 * Supplies MetricChartMapper instances to the injection framework. Each get call builds a new
 * mapper and runs the members injector on it, so the inherited context and the mapper's own fields
 * are set before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MetricChartMapperFactory implements Factory<MetricChartMapper> {
    private final MembersInjector<MetricChartMapper> membersInjector;

    private MetricChartMapperFactory(MembersInjector<MetricChartMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MetricChartMapper> create(MembersInjector<MetricChartMapper> membersInjector) {
        return new MetricChartMapperFactory(membersInjector);
    }

    @Override
    public final MetricChartMapper get() {
        MetricChartMapper metricChartMapper = new MetricChartMapper();
        this.membersInjector.injectMembers(metricChartMapper);
        return metricChartMapper;
    }
}
