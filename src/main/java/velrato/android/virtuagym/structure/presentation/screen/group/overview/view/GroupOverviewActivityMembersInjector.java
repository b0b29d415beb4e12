package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.viewmodel.GroupOverviewViewModel;

import javax.inject.Provider;

/**
 * Fills the fields of a GroupOverviewActivity: first those declared on BaseActivity, then its own
 * presenter (a Navigator) and viewModel.
 */
public final class GroupOverviewActivityMembersInjector implements MembersInjector<GroupOverviewActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<Navigator> presenterProvider;
    private final Provider<GroupOverviewViewModel> viewModelProvider;

    private GroupOverviewActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<Navigator> presenterProvider, Provider<GroupOverviewViewModel> viewModelProvider) {
        // These asserts only run when assertions are enabled, so a null provider is otherwise
        // caught at first use.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<GroupOverviewActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<Navigator> presenterProvider, Provider<GroupOverviewViewModel> viewModelProvider) {
        return new GroupOverviewActivityMembersInjector(baseMembersInjector, presenterProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(GroupOverviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first so that the activity's own fields are set on top of a
        // fully injected base.
        this.baseMembersInjector.injectMembers(instance);
        // Each injectMembers call asks the provider again; whether that yields a shared or new
        // instance depends on the provider.
        instance.presenter = this.presenterProvider.get();
        instance.viewModel = this.viewModelProvider.get();
    }
}
