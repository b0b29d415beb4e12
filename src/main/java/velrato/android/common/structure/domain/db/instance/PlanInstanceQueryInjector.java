/*
 * Fills the fields of a PlanInstanceQuery for Dagger. The DbBase part is injected first through
 * the super injector, then the mapper is taken from its provider, so one injectMembers call leaves
 * the instance fully set up.
 */
package velrato.android.common.structure.domain.db.instance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class PlanInstanceQueryInjector implements MembersInjector<PlanInstanceQuery> {
    /**
     * Handles the members declared on DbBase, which this injector does not set itself.
     */
    private final MembersInjector<DbBase> superInjector;
    private final Provider<PlanInstanceMapper> mapperProvider;

    private PlanInstanceQueryInjector(MembersInjector<DbBase> superInjector, Provider<PlanInstanceMapper> mapperProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static MembersInjector<PlanInstanceQuery> create(MembersInjector<DbBase> superInjector, Provider<PlanInstanceMapper> mapperProvider) {
        return new PlanInstanceQueryInjector(superInjector, mapperProvider);
    }

    @Override
    public void injectMembers(PlanInstanceQuery instance) {
        // A null target fails here, before the super injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        // The provider is asked again on every call, so whether instances share a mapper depends
        // on the provider's scoping.
        instance.mapper = mapperProvider.get();
    }
}
