/*
 * Creates UserFollowingsPresenter instances for Dagger: get builds a fresh presenter with the
 * no-argument constructor and injects its fields through the stored members injector before
 * handing it out.
 */
package velrato.android.virtuagym.structure.presentation.screen.following.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserFollowingsPresenterFactory implements Factory<UserFollowingsPresenter> {
  private final MembersInjector<UserFollowingsPresenter> membersInjector;

  @Override
  public final UserFollowingsPresenter get() {
    UserFollowingsPresenter instance = new UserFollowingsPresenter();
    // Without this step userProfileApi stays null, and the first fetchUsers call throws.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserFollowingsPresenterFactory(MembersInjector<UserFollowingsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserFollowingsPresenter> create(MembersInjector<UserFollowingsPresenter> membersInjector) {
    return new UserFollowingsPresenterFactory(membersInjector);
  }
}
