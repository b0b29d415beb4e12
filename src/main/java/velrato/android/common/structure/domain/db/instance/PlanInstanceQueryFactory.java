/*
 * Creates PlanInstanceQuery objects for Dagger: each get builds a new instance with the
 * no-argument constructor and passes it through the members injector before returning it.
 */
package velrato.android.common.structure.domain.db.instance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceQueryFactory implements Factory<PlanInstanceQuery> {
    private final MembersInjector<PlanInstanceQuery> injector;

    private PlanInstanceQueryFactory(MembersInjector<PlanInstanceQuery> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlanInstanceQuery> create(MembersInjector<PlanInstanceQuery> injector) {
        return new PlanInstanceQueryFactory(injector);
    }

    @Override
    public PlanInstanceQuery get() {
        PlanInstanceQuery instance = new PlanInstanceQuery();
        // Injection runs before the instance is returned, because query relies on the mapper field
        // it sets.
        injector.injectMembers(instance);
        return instance;
    }
}
