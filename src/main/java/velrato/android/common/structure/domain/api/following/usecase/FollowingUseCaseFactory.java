/*
 * Supplies a new FollowingUseCase on every get() call and runs the stored members injector on it
 * before returning it.
 */
package velrato.android.common.structure.domain.api.following.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FollowingUseCaseFactory implements Factory {
  private final MembersInjector<FollowingUseCase> membersInjector;
  @Override
  public final Object get() {
    final FollowingUseCase instance = new FollowingUseCase();
    // Without this step userManager stays null, and fetchFollowing would throw a
    // NullPointerException when it reads the user id.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FollowingUseCaseFactory(final MembersInjector<FollowingUseCase> m) {
    assert m != null;
    this.membersInjector = m;
  }

  public static Factory<FollowingUseCase> create(final MembersInjector<FollowingUseCase> m) {
    return new FollowingUseCaseFactory(m);
  }
}
