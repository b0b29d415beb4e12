/*
 * Fills a UserLikersPresenter's injectable fields in two stages. It first delegates to the
 * injector for the UsersListPresenter base class, then sets the profile service and the item
 * mapper from their providers. The providers are asked on every injection, so each presenter gets
 * whatever instance its provider hands out at that time.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.user.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import javax.inject.Provider;

public final class UserLikersPresenterMembersInjector implements MembersInjector<UserLikersPresenter> {
    private final MembersInjector<UsersListPresenter<UserLikersPresenter.UserLikersView>> membersInjector;
    private final Provider<UserProfileService> userProfileManagerProvider;
    private final Provider<UserItemMapper> userListMapperProvider;

    @Override
    public final void injectMembers(UserLikersPresenter instance) {
        // Rejects null up front with a clear message, before any provider is called or any field
        // is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected first, so inherited state is in place before the subclass
        // fields are assigned.
        this.membersInjector.injectMembers(instance);
        instance.userProfileManager = this.userProfileManagerProvider.get();
        instance.userListMapper = this.userListMapperProvider.get();
    }

    private UserLikersPresenterMembersInjector(
            MembersInjector<UsersListPresenter<UserLikersPresenter.UserLikersView>> membersInjector,
            Provider<UserProfileService> userProfileManagerProvider,
            Provider<UserItemMapper> userListMapperProvider) {
        // These checks run only when Java assertions are enabled. Without them, a null provider
        // shows up later as a NullPointerException inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userProfileManagerProvider != null;
        this.userProfileManagerProvider = userProfileManagerProvider;
        assert userListMapperProvider != null;
        this.userListMapperProvider = userListMapperProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector. Its arguments are
     * positional and must follow the constructor's order.
     */
    public static MembersInjector<UserLikersPresenter> create(
            MembersInjector<UsersListPresenter<UserLikersPresenter.UserLikersView>> membersInjector,
            Provider<UserProfileService> userProfileManagerProvider,
            Provider<UserItemMapper> userListMapperProvider) {
        return new UserLikersPresenterMembersInjector(membersInjector,
                userProfileManagerProvider, userListMapperProvider);
    }
}
