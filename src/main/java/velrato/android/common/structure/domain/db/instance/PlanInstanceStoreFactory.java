/*
 * Creates PlanInstanceStore objects for Dagger by constructing a new instance on every get and
 * running the members injector on it. The store's methods are all static and can be called without
 * such an instance.
 */
package velrato.android.common.structure.domain.db.instance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceStoreFactory implements Factory<PlanInstanceStore> {
    private final MembersInjector<PlanInstanceStore> injector;

    private PlanInstanceStoreFactory(MembersInjector<PlanInstanceStore> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlanInstanceStore> create(MembersInjector<PlanInstanceStore> injector) {
        return new PlanInstanceStoreFactory(injector);
    }

    @Override
    public PlanInstanceStore get() {
        PlanInstanceStore instance = new PlanInstanceStore();
        // Injection happens before returning, so callers never receive an uninjected store.
        injector.injectMembers(instance);
        return instance;
    }
}
