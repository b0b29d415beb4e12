/*
 * Fills a CommunityFragment's injected members: injectMembers hands the fragment to the Fragment
 * injector first, then sets its presenter from the HomeGroupsPresenter provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.groups.HomeGroupsPresenter;
import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<CommunityFragment> {
    private final MembersInjector<Fragment> fragmentProvider;
    private final Provider<HomeGroupsPresenter> syncPresenterProvider;

    @Override
    public void injectMembers(CommunityFragment instance) {
        // A null fragment throws before either the injector or the provider is touched, so nothing
        // is left half-filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.fragmentProvider.injectMembers(instance);
            instance.presenter = this.syncPresenterProvider.get();
        }
    }

    private HomeFragmentMembersInjector(MembersInjector<Fragment> fragmentProvider, Provider<HomeGroupsPresenter> syncPresenterProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null provider is stored
        // and fails later, at injection time, with a NullPointerException.
        assert fragmentProvider != null;

        this.fragmentProvider = fragmentProvider;
        assert syncPresenterProvider != null;

        this.syncPresenterProvider = syncPresenterProvider;
    }

    public static MembersInjector<CommunityFragment> create(MembersInjector<Fragment> fragmentProvider, Provider<HomeGroupsPresenter> syncPresenterProvider) {
        return new HomeFragmentMembersInjector(fragmentProvider, syncPresenterProvider);
    }
}
