/*
 * Injects a SearchGroupsFragment: it first runs the Fragment supertype's injector, then sets
 * presenter from its provider. Each call asks the provider again, so whether a re-injected
 * fragment gets the same presenter depends on the provider's scope. A null target throws
 * NullPointerException before any member is injected. create() stores both dependencies, which are
 * checked only by asserts that run only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter.GroupSearchPresenter;

import javax.inject.Provider;

public final class SearchGroupsFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> membersInjector;
    private final Provider<GroupSearchPresenter> presenterProvider;

    public final void injectMembers(Object obj) {
        SearchGroupsFragment searchgroupsfragment = (SearchGroupsFragment) obj;
        if (searchgroupsfragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            membersInjector.injectMembers(searchgroupsfragment);
            searchgroupsfragment.presenter = presenterProvider.get();
            return;
        }
    }

    private SearchGroupsFragmentMembersInjector(MembersInjector<Fragment> membersinjector, Provider<GroupSearchPresenter> provider) {
        assert membersinjector != null;
        membersInjector = membersinjector;
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<SearchGroupsFragment> create(MembersInjector<Fragment> membersinjector, Provider<GroupSearchPresenter> provider) {
        return new SearchGroupsFragmentMembersInjector(membersinjector, provider);
    }
}
