/*
 * Builds a presenter by calling its no-argument constructor and then having the supplied
 * MembersInjector fill its fields, so callers get an instance that is already injected.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OverviewPresenterFactory implements Factory<OverviewPresenter> {
    private final MembersInjector<OverviewPresenter> membersInjector;

    private OverviewPresenterFactory(MembersInjector<OverviewPresenter> membersInjector) {
        // This assert only runs when assertions are enabled with -ea; otherwise a null injector
        // fails later, in get.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public final OverviewPresenter get() {
        OverviewPresenter presenter = new OverviewPresenter();
        // Injection happens before the return, so the collaborator fields are set by the time a
        // caller sees the presenter.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<OverviewPresenter> create(MembersInjector<OverviewPresenter> membersInjector) {
        return new OverviewPresenterFactory(membersInjector);
    }
}
