/*
 * Dagger members injector for SearchUsersFragment: it first runs the injector for the Fragment
 * supertype, then fills the package-private searchUseCase and navigator fields from their
 * providers. SearchUsersFragment.onCreate triggers it through the presentation component.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.user.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.search.usecase.SearchUseCase;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class SearchUsersFragmentMembersInjector implements MembersInjector<SearchUsersFragment> {
    private final MembersInjector<Fragment> membersInjector;
    private final Provider<SearchUseCase> searchUseCaseProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * Throws on a null fragment; each call asks both providers again, so any sharing of instances
     * depends on the providers' scopes.
     */
    public final void injectMembers(SearchUsersFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own fields.
        membersInjector.injectMembers(fragment);
        fragment.searchUseCase = searchUseCaseProvider.get();
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * These asserts only run with assertions enabled; otherwise a null provider fails later, at
     * get().
     */
    private SearchUsersFragmentMembersInjector(MembersInjector<Fragment> membersInjector, Provider<SearchUseCase> searchUseCaseProvider, Provider<Navigator> navigatorProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert searchUseCaseProvider != null;
        this.searchUseCaseProvider = searchUseCaseProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<SearchUsersFragment> create(MembersInjector<Fragment> membersInjector, Provider<SearchUseCase> searchUseCaseProvider, Provider<Navigator> navigatorProvider) {
        return new SearchUsersFragmentMembersInjector(membersInjector, searchUseCaseProvider, navigatorProvider);
    }
}
