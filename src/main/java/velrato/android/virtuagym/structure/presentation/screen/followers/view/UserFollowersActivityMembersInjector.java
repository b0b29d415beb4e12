/*
 * Fills the fields of a UserFollowersActivity: injectMembers refuses null, lets the
 * UsersListActivity injector set the inherited fields, then assigns presenter from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.followers.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.followers.presenter.UserFollowersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;
import javax.inject.Provider;

/**
 * Satisfies the dependencies of the activity that lists the user's followers.
 */
public final class UserFollowersActivityMembersInjector implements MembersInjector<UserFollowersActivity> {
  private final MembersInjector<UsersListActivity> supertypeInjector;
  /**
   * Asked once per injectMembers call, so the activity keeps whichever instance the provider
   * returns at that moment.
   */
  private final Provider<UserFollowersPresenter> presenterProvider;

  @Override
  public final void injectMembers(UserFollowersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before presenter, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private UserFollowersActivityMembersInjector(MembersInjector<UsersListActivity> supertypeInjector, Provider<UserFollowersPresenter> presenterProvider) {
    // These checks are enforced only when assertions are enabled; otherwise a null argument fails
    // later inside injectMembers with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFollowersActivity> create(MembersInjector<UsersListActivity> supertypeInjector, Provider<UserFollowersPresenter> presenterProvider) {
    return new UserFollowersActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
