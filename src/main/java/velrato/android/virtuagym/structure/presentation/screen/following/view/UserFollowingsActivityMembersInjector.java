/*
 * Fills the fields of a UserFollowingsActivity: injectMembers refuses null, lets the
 * UsersListActivity injector set the inherited fields, then assigns presenter from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.following.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.following.presenter.UserFollowingsPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;
import javax.inject.Provider;

/**
 * Satisfies the dependencies of the activity that lists the user's followings.
 */
public final class UserFollowingsActivityMembersInjector implements MembersInjector<UserFollowingsActivity> {
  private final MembersInjector<UsersListActivity> supertypeInjector;
  /**
   * Queried once per injectMembers call, so the activity holds whatever instance the provider
   * hands out at that moment.
   */
  private final Provider<UserFollowingsPresenter> presenterProvider;

  @Override
  public final void injectMembers(UserFollowingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before presenter, matching the order of the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private UserFollowingsActivityMembersInjector(MembersInjector<UsersListActivity> supertypeInjector, Provider<UserFollowingsPresenter> presenterProvider) {
    // These checks apply only with assertions enabled; otherwise a null argument shows up later as
    // a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFollowingsActivity> create(MembersInjector<UsersListActivity> supertypeInjector, Provider<UserFollowingsPresenter> presenterProvider) {
    return new UserFollowingsActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
