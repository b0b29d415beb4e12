/*
 * Dagger members injector that fills the presenter's public dependency fields. It holds one
 * Provider per field and, in injectMembers, calls each provider's get and assigns the result to
 * the matching field. The providers are asked at injection time rather than at construction, so
 * whether two presenters share an instance depends on how each provider is scoped. The static
 * create method is the only way to build one, and it must receive the eight providers in its
 * parameter order.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;

import javax.inject.Provider;

public final class BodyMetricsCardPresenter_MembersInjector implements MembersInjector<BodyMetricsCardPresenter> {
    private final Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionDataMapperProvider;
    private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider;
    private final Provider<BodyMetricsDatabase> bodyMetricDataMapperProvider;
    private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
    private final Provider<BodyMetricsQuery> bodyMetricRepositoryProvider;
    private final Provider<UnitConverter> bodyMetricUnitSystemConverterProvider;
    private final Provider<TimeFrameSelector> timeFrameSelectorProvider;
    private final Provider<UserProfile> userDetailsProvider;

    @Override
    public final void injectMembers(BodyMetricsCardPresenter bodyMetricsCardPresenter) {
        // A null target is rejected with an explicit exception before any provider is called.
        if (bodyMetricsCardPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one at a time, so if a provider throws, the fields already assigned
        // keep their values and the rest stay null.
        bodyMetricsCardPresenter.bodyMetricMapper = this.bodyMetricMapperProvider.get();
        bodyMetricsCardPresenter.bodyMetricDefinitionDataMapper = this.bodyMetricDefinitionDataMapperProvider.get();
        bodyMetricsCardPresenter.bodyMetricRepository = this.bodyMetricRepositoryProvider.get();
        bodyMetricsCardPresenter.bodyMetricDataMapper = this.bodyMetricDataMapperProvider.get();
        bodyMetricsCardPresenter.bodyMetricUnitSystemConverter = this.bodyMetricUnitSystemConverterProvider.get();
        bodyMetricsCardPresenter.userDetails = this.userDetailsProvider.get();
        bodyMetricsCardPresenter.timeFrameSelector = this.timeFrameSelectorProvider.get();
        bodyMetricsCardPresenter.bodyMetricDefinitionRepository = this.bodyMetricDefinitionRepositoryProvider.get();
    }

    /**
     * Parameter order differs from the field order above; because the eight provider types are all
     * distinct, passing them in the wrong order fails to compile instead of mixing up fields.
     */
    private BodyMetricsCardPresenter_MembersInjector(Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionDataMapperProvider, Provider<BodyMetricsQuery> bodyMetricRepositoryProvider, Provider<BodyMetricsDatabase> bodyMetricDataMapperProvider, Provider<UnitConverter> bodyMetricUnitSystemConverterProvider, Provider<UserProfile> userDetailsProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider) {
        // These asserts run only when assertions are enabled; without them a null provider is
        // stored and fails only when injectMembers calls it.
        assert bodyMetricMapperProvider != null;
        this.bodyMetricMapperProvider = bodyMetricMapperProvider;
        assert bodyMetricDefinitionDataMapperProvider != null;
        this.bodyMetricDefinitionDataMapperProvider = bodyMetricDefinitionDataMapperProvider;
        assert bodyMetricRepositoryProvider != null;
        this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
        assert bodyMetricDataMapperProvider != null;
        this.bodyMetricDataMapperProvider = bodyMetricDataMapperProvider;
        assert bodyMetricUnitSystemConverterProvider != null;
        this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
        assert timeFrameSelectorProvider != null;
        this.timeFrameSelectorProvider = timeFrameSelectorProvider;
        assert bodyMetricDefinitionRepositoryProvider != null;
        this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
    }

    /**
     * Public entry point, since the constructor is private; it passes the providers on in the same
     * order it receives them.
     */
    public static MembersInjector<BodyMetricsCardPresenter> create(Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricDefinitionStorage> bodyMetricDefinitionDataMapperProvider, Provider<BodyMetricsQuery> bodyMetricRepositoryProvider, Provider<BodyMetricsDatabase> bodyMetricDataMapperProvider, Provider<UnitConverter> bodyMetricUnitSystemConverterProvider, Provider<UserProfile> userDetailsProvider, Provider<TimeFrameSelector> timeFrameSelectorProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionRepositoryProvider) {
        return new BodyMetricsCardPresenter_MembersInjector(bodyMetricMapperProvider, bodyMetricDefinitionDataMapperProvider, bodyMetricRepositoryProvider, bodyMetricDataMapperProvider, bodyMetricUnitSystemConverterProvider, userDetailsProvider, timeFrameSelectorProvider, bodyMetricDefinitionRepositoryProvider);
    }
}
