/*
 * Creates a HomeNavigationPresenter with its no-arg constructor, then has the members injector
 * fill its dependency fields. Each get() returns a new presenter whose view field is still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeNavigationPresenterFactory implements Factory<HomeNavigationPresenter> {

    private final MembersInjector<HomeNavigationPresenter> membersInjector;

    /**
     * The assert only checks its condition when assertions are enabled; otherwise a null injector
     * fails later, in get().
     */
    private HomeNavigationPresenterFactory(MembersInjector<HomeNavigationPresenter> membersInjector){ assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HomeNavigationPresenter get() {
        HomeNavigationPresenter presenter = new HomeNavigationPresenter();
        // Injection happens before the presenter is returned, so callers never see a presenter
        // with null dependency fields, apart from the view.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<HomeNavigationPresenter> create(
            MembersInjector<HomeNavigationPresenter> membersInjector) {
        return new HomeNavigationPresenterFactory(membersInjector);
    }
}
