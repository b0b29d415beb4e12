/*
 * Creates HomeGroupsPresenter objects: get makes a new presenter and has the members injector fill
 * it before returning it. Because a dagger Factory is also a Provider, this factory fits wherever
 * a Provider<HomeGroupsPresenter> is taken, as in HomeFragmentMembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.groups;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncPresenterFactory implements Factory<HomeGroupsPresenter> {
    private final MembersInjector<HomeGroupsPresenter> membersInjector;

    @Override
    public HomeGroupsPresenter get() {
        HomeGroupsPresenter instance = new HomeGroupsPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SyncPresenterFactory(MembersInjector<HomeGroupsPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomeGroupsPresenter> create(MembersInjector<HomeGroupsPresenter> membersInjector) {
        return new SyncPresenterFactory(membersInjector);
    }
}
