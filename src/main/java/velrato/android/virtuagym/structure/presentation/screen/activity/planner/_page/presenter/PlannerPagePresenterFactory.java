/*
 * Dagger factory that builds a new PlannerPagePresenter on every get() call and runs the members
 * injector on it before returning it. This means the loader and the other injected fields are set,
 * but view is still null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlannerPagePresenterFactory implements Factory<PlannerPagePresenter> {
    private final MembersInjector<PlannerPagePresenter> injector;

    @Override
    public final PlannerPagePresenter get() {
        PlannerPagePresenter presenter = new PlannerPagePresenter();
        injector.injectMembers(presenter);
        return presenter;
    }

    private PlannerPagePresenterFactory(MembersInjector<PlannerPagePresenter> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlannerPagePresenter> create(MembersInjector<PlannerPagePresenter> injector) {
        return new PlannerPagePresenterFactory(injector);
    }
}
