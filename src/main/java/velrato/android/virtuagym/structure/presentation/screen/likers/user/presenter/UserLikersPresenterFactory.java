/*
 * Builds presenters for the dependency graph: each get call creates a new UserLikersPresenter and
 * runs the members injector on it before returning it, so callers never receive a presenter with
 * unset fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserLikersPresenterFactory implements Factory<UserLikersPresenter> {
    private final MembersInjector<UserLikersPresenter> membersInjector;

    @Override
    public final UserLikersPresenter get() {
        UserLikersPresenter instance = new UserLikersPresenter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private UserLikersPresenterFactory(MembersInjector<UserLikersPresenter> membersInjector) {
        // This check runs only when Java assertions are enabled. Otherwise a null injector fails
        // later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserLikersPresenter> create(MembersInjector<UserLikersPresenter> membersInjector) {
        return new UserLikersPresenterFactory(membersInjector);
    }
}
