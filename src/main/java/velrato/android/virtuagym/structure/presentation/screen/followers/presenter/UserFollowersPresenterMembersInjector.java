/*
 * Fills the injectable fields of a UserFollowersPresenter: injectMembers refuses null, passes the
 * fields declared in UsersListPresenter to the supertype injector, then sets the service and
 * mapper from their providers. Instances are made only through create, which forwards the three
 * collaborators to the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.followers.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.userlist.presenter.UsersListPresenter;
import javax.inject.Provider;

/**
 * Injects the dependencies of the presenter that lists the user's followers.
 */
public final class UserFollowersPresenterMembersInjector implements MembersInjector<UserFollowersPresenter> {
  private final MembersInjector<UsersListPresenter<UserFollowersPresenter.View2>> supertypeInjector;
  private final Provider<UserProfileService> userProfileApiProvider;
  private final Provider<UserItemMapper> userMapperProvider;

  @Override
  public final void injectMembers(UserFollowersPresenter instance) {
    // The null check runs before any provider is asked for a value, so nothing is obtained for a
    // missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then the two fields declared in UserFollowersPresenter.
    supertypeInjector.injectMembers(instance);
    instance.userProfileApi = userProfileApiProvider.get();
    instance.userMapper = userMapperProvider.get();
  }

  private UserFollowersPresenterMembersInjector(MembersInjector<UsersListPresenter<UserFollowersPresenter.View2>> supertypeInjector, Provider<UserProfileService> userProfileApiProvider, Provider<UserItemMapper> userMapperProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProfileApiProvider != null;
    this.userProfileApiProvider = userProfileApiProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<UserFollowersPresenter> create(MembersInjector<UsersListPresenter<UserFollowersPresenter.View2>> supertypeInjector, Provider<UserProfileService> userProfileApiProvider, Provider<UserItemMapper> userMapperProvider) {
    return new UserFollowersPresenterMembersInjector(supertypeInjector, userProfileApiProvider, userMapperProvider);
  }
}
