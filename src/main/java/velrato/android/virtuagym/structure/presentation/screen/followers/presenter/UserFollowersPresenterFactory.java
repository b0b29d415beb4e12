/*
 * Creates UserFollowersPresenter instances for Dagger: each get call builds a new presenter with
 * the no-argument constructor and fills its fields through the stored members injector before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.followers.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserFollowersPresenterFactory implements Factory<UserFollowersPresenter> {
  private final MembersInjector<UserFollowersPresenter> membersInjector;

  @Override
  public final UserFollowersPresenter get() {
    UserFollowersPresenter instance = new UserFollowersPresenter();
    // Without this step userProfileApi stays null, and the first fetchUsers call throws.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserFollowersPresenterFactory(MembersInjector<UserFollowersPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserFollowersPresenter> create(MembersInjector<UserFollowersPresenter> membersInjector) {
    return new UserFollowersPresenterFactory(membersInjector);
  }
}
