/*
 * Fills BodyMetricMapper's dependencies. It first runs the injector for its DataHelper parent,
 * then sets the mapper's own dataStore and converter from their providers.
 * BodyMetricMapper_Factory runs this on every mapper it creates.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;

import javax.inject.Provider;

public final class BodyMetricMapper_MembersInjector implements MembersInjector<BodyMetricMapper> {

    private final MembersInjector<DataHelper> parentMembers;

    private final Provider<BodyMetricDefinitionStorage> dataStoreProvider;

    private final Provider<UnitConverter> converterProvider;

    @Override
    public void injectMembers(BodyMetricMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent's members are injected first, following the class hierarchy, and the subclass
        // fields are set afterwards.
        parentMembers.injectMembers(instance);
        instance.dataStore = dataStoreProvider.get();
        instance.converter = converterProvider.get();
    }

    /**
     * The asserts only take effect with assertions enabled; without them a null provider surfaces
     * as a NullPointerException on the first injection.
     */
    private BodyMetricMapper_MembersInjector(MembersInjector<DataHelper> parentMembers, Provider<BodyMetricDefinitionStorage> dataStoreProvider, Provider<UnitConverter> converterProvider) {
        assert parentMembers != null;
        this.parentMembers = parentMembers;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static MembersInjector<BodyMetricMapper> create(MembersInjector<DataHelper> parentMembers, Provider<BodyMetricDefinitionStorage> dataStoreProvider, Provider<UnitConverter> converterProvider) {
        return new BodyMetricMapper_MembersInjector(parentMembers, dataStoreProvider, converterProvider);
    }
}
