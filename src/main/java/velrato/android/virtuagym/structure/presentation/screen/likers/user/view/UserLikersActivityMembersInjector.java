/*
 * Injects a UserLikersActivity. It first runs the UsersListActivity injector for inherited fields,
 * then sets the presenter field from its provider. A null activity is rejected before anything is
 * injected.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter.UserLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;
import javax.inject.Provider;

public final class UserLikersActivityMembersInjector implements MembersInjector<UserLikersActivity> {
    private final MembersInjector<UsersListActivity> membersInjector;
    private final Provider<UserLikersPresenter> presenterProvider;

    @Override
    public final void injectMembers(UserLikersActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, so the base activity's dependencies are set before
        // the subclass presenter.
        this.membersInjector.injectMembers(instance);
        // The provider is asked once per injection, so each activity receives the presenter
        // instance the provider returns at that moment.
        instance.presenter = this.presenterProvider.get();
    }

    private UserLikersActivityMembersInjector(MembersInjector<UsersListActivity> membersInjector,
            Provider<UserLikersPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserLikersActivity> create(MembersInjector<UsersListActivity> membersInjector,
            Provider<UserLikersPresenter> presenterProvider) {
        return new UserLikersActivityMembersInjector(membersInjector, presenterProvider);
    }
}
