/*
 * Sets the three injected dependencies of a BodyMetricsLoader from their providers. No superclass
 * injector is involved, so this class sets every injected field itself. The constructor checks the
 * provider references only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import javax.inject.Provider;

public final class BodyMetricsLoaderMembersInjector implements MembersInjector<BodyMetricsLoader> {
    private final Provider<BodyMetricsQuery> databaseProvider;
    private final Provider<BodyMetricDefinitionStorage> definitionStoreProvider;
    private final Provider<UnitConverter> valueConverterProvider;

    private BodyMetricsLoaderMembersInjector(Provider<BodyMetricsQuery> databaseProvider, Provider<BodyMetricDefinitionStorage> definitionStoreProvider, Provider<UnitConverter> valueConverterProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert definitionStoreProvider != null;
        this.definitionStoreProvider = definitionStoreProvider;
        assert valueConverterProvider != null;
        this.valueConverterProvider = valueConverterProvider;
    }

    public static MembersInjector<BodyMetricsLoader> create(Provider<BodyMetricsQuery> databaseProvider, Provider<BodyMetricDefinitionStorage> definitionStoreProvider, Provider<UnitConverter> valueConverterProvider) {
        return new BodyMetricsLoaderMembersInjector(databaseProvider, definitionStoreProvider, valueConverterProvider);
    }

    @Override
    public final void injectMembers(BodyMetricsLoader bodyMetricsLoader) {
        // A null loader fails with NullPointerException, and no provider is called.
        if (bodyMetricsLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, in this order. loadLatestEntries needs
        // database, getBodyWaterValue needs valueConverter, and FindDefinitionOnSubscribe needs
        // definitionStore.
        bodyMetricsLoader.database = this.databaseProvider.get();
        bodyMetricsLoader.definitionStore = this.definitionStoreProvider.get();
        bodyMetricsLoader.valueConverter = this.valueConverterProvider.get();
    }
}
