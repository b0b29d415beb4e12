/*
 * Injects the seven collaborators of a ProgressTrackerPresenter by writing each field from its own
 * javax.inject Provider. create() receives the providers, and the private constructor asserts that
 * each is non-null and stores it. injectMembers then calls every Provider.get() once per
 * presenter. Whether presenters share a collaborator instance depends on how each provider is
 * scoped where it is built.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolver;

import javax.inject.Provider;

public final class ProgressTrackerPresenterMembersInjector implements MembersInjector<ProgressTrackerPresenter> {
    private final Provider<BodyMetricsDatabase> recordDbProvider;
    private final Provider<TimeFrameSelector> selectorProvider;
    private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
    private final Provider<Edition> analyticsProvider;
    private final Provider<UnitConverter> unitConverterProvider;
    private final Provider<SelectedMetricResolver> trackerSetProvider;
    private final Provider<BodyMetricsQuery> dbProvider;

    /**
     * Parameter order differs from the field declaration order. create() forwards its arguments in
     * exactly this order, and since every provider has a distinct type, a mix-up fails to compile.
     */
    private ProgressTrackerPresenterMembersInjector(Provider<BodyMetricsQuery> database,
                                                    Provider<BodyMetricMapper> bodyMetricMapper,
                                                    Provider<BodyMetricsDatabase> recordDb,
                                                    Provider<UnitConverter> unitConverter, Provider<SelectedMetricResolver> trackerSet,
                                                    Provider<TimeFrameSelector> timeFrameSelector, Provider<Edition> analyticsTracker) {
        // These asserts run only when the JVM enables assertions. Otherwise a null provider is
        // stored, and the failure appears later as a NullPointerException in injectMembers.
        assert database != null;
        dbProvider = database;
        assert bodyMetricMapper != null;
        bodyMetricMapperProvider = bodyMetricMapper;
        assert recordDb != null;
        recordDbProvider = recordDb;
        assert unitConverter != null;
        unitConverterProvider = unitConverter;
        assert trackerSet != null;
        trackerSetProvider = trackerSet;
        assert timeFrameSelector != null;
        selectorProvider = timeFrameSelector;
        assert analyticsTracker != null;
        analyticsProvider = analyticsTracker;
    }

    public static MembersInjector<ProgressTrackerPresenter> create(Provider<BodyMetricsQuery> dbProvider,
                                                                   Provider<BodyMetricMapper> bodyMetricMapperProvider,
                                                                   Provider<BodyMetricsDatabase> recordDbProvider,
                                                                   Provider<UnitConverter> unitConverterProvider,
                                                                   Provider<SelectedMetricResolver> trackerSetProvider,
                                                                   Provider<TimeFrameSelector> selectorProvider, Provider<Edition> analyticsProvider) {
        return new ProgressTrackerPresenterMembersInjector(dbProvider, bodyMetricMapperProvider, recordDbProvider,
                unitConverterProvider, trackerSetProvider, selectorProvider, analyticsProvider);
    }

    @Override
    public final void injectMembers(ProgressTrackerPresenter instance) {
        // Rejects a null presenter up front, so the error names the cause instead of surfacing at
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each provider is asked once per call, in this order. The database field is
        // package-private, so only code in this package, such as this injector, can set it.
        instance.database = this.dbProvider.get();
        instance.bodyMetricMapper = this.bodyMetricMapperProvider.get();
        instance.recordDatabase = this.recordDbProvider.get();
        instance.unitConverter = this.unitConverterProvider.get();
        instance.trackerSet = this.trackerSetProvider.get();
        // The presenter reads getSelected() from this selector on every query, so the selection
        // state lives in whatever instance this provider returns.
        instance.timeFrameSelector = this.selectorProvider.get();
        instance.analyticsTracker = this.analyticsProvider.get();
    }
}
