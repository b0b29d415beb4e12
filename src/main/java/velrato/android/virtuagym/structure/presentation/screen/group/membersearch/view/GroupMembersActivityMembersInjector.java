/*
 * Fills the injectable fields of a GroupMembersActivity. create stores the UsersListActivity
 * injector and a presenter provider. injectMembers runs the parent injector, then assigns a
 * presenter from the provider. The activity's onCreate depends on this running before it attaches
 * itself to the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view;

import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter.GroupMembersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupMembersActivityMembersInjector implements MembersInjector<GroupMembersActivity> {
    private final MembersInjector<UsersListActivity> membersInjector;
    private final Provider<GroupMembersPresenter> presenterProvider;
    @Override
    public final void injectMembers(GroupMembersActivity instance) {
        // A null activity is rejected with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Parent-level fields of UsersListActivity are filled first.
            this.membersInjector.injectMembers(instance);
            // Each injection takes the presenter from a new get() call, so whether it is shared
            // depends on the provider's binding.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<GroupMembersActivity> create(
            MembersInjector<UsersListActivity> membersInjector,
            Provider<GroupMembersPresenter> presenterProvider) {
        return new GroupMembersActivityMembersInjector(membersInjector, presenterProvider);
    }

    private GroupMembersActivityMembersInjector(
            MembersInjector<UsersListActivity> membersInjector,
            Provider<GroupMembersPresenter> presenterProvider) {
        // Null checks apply only with assertions enabled. Otherwise a null argument shows up
        // later, inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
}
