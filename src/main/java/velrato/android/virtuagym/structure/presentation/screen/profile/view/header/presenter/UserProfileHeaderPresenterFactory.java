package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new UserProfileHeaderPresenter on every get() and injects it before returning it, so
 * each header view has its own presenter.
 */
public final class UserProfileHeaderPresenterFactory implements Factory<UserProfileHeaderPresenter> {
    private final MembersInjector<UserProfileHeaderPresenter> membersInjector;

    private UserProfileHeaderPresenterFactory(MembersInjector<UserProfileHeaderPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserProfileHeaderPresenter get() {
        UserProfileHeaderPresenter instance = new UserProfileHeaderPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserProfileHeaderPresenter> create(MembersInjector<UserProfileHeaderPresenter> membersInjector) {
        return new UserProfileHeaderPresenterFactory(membersInjector);
    }
}
