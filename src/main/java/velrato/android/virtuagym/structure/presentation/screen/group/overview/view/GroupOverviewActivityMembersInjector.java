/*
 * Sets the injected fields of a GroupOverviewActivity from Dagger providers. Callers get an
 * injector through create and then call injectMembers on each activity. That call hands the
 * BaseActivity fields to a separate injector before it pulls a navigator and a view model.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModel;

import javax.inject.Provider;

/**
 * Fills the fields of a GroupOverviewActivity: first those declared on BaseActivity, then its own
 * navigator and viewModel.
 */
public final class GroupOverviewActivityMembersInjector implements MembersInjector<GroupOverviewActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<GroupOverviewViewModel> viewModelProvider;

    /**
     * Private, so create is the only way in. The asserts check for null only when Java assertions
     * are enabled; otherwise a null argument shows up later as a NullPointerException inside
     * injectMembers.
     */
    private GroupOverviewActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<Navigator> navigatorProvider, Provider<GroupOverviewViewModel> viewModelProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<GroupOverviewActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<Navigator> navigatorProvider, Provider<GroupOverviewViewModel> viewModelProvider) {
        return new GroupOverviewActivityMembersInjector(baseMembersInjector, navigatorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(GroupOverviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so the superclass part is filled before this class's
        // fields. Each get call asks its provider again, so whether activities share a navigator
        // or view model depends on what the provider returns.
        this.baseMembersInjector.injectMembers(instance);
        instance.navigator = this.navigatorProvider.get();
        instance.viewModel = this.viewModelProvider.get();
    }
}
