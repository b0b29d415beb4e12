/*
 * Dagger factory that builds a new PlannerActivityLoader on every get() call and fills its
 * repository and database fields through the supplied members injector before returning it;
 * create() is the only way to obtain one.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlannerActivityLoaderFactory implements Factory<PlannerActivityLoader> {
    private final MembersInjector<PlannerActivityLoader> injector;

    @Override
    public final PlannerActivityLoader get() {
        PlannerActivityLoader loader = new PlannerActivityLoader();
        injector.injectMembers(loader);
        return loader;
    }

    private PlannerActivityLoaderFactory(MembersInjector<PlannerActivityLoader> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlannerActivityLoader> create(MembersInjector<PlannerActivityLoader> injector) {
        return new PlannerActivityLoaderFactory(injector);
    }
}
