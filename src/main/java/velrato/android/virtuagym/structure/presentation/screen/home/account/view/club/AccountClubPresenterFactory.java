/*
 * Builds AccountClubPresenter instances on demand. Each get() call constructs a new presenter and
 * runs the members injector on it before returning it, so callers receive navigator, userProfile,
 * clubStore and primaryColor already assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountClubPresenterFactory implements Factory<AccountClubPresenter> {
  private final MembersInjector<AccountClubPresenter> membersInjector;

  private AccountClubPresenterFactory(MembersInjector<AccountClubPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountClubPresenter get() {
    AccountClubPresenter instance = new AccountClubPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountClubPresenter> create(
      MembersInjector<AccountClubPresenter> membersInjector) {
    return new AccountClubPresenterFactory(membersInjector);
  }
}
