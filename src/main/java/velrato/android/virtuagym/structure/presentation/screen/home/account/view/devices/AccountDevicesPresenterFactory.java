/*
 * Supplies a new AccountDevicesPresenter for each get() call. The members injector runs on it
 * first, so navigator and connectionsLoader come filled in; view is not set by this path and stays
 * null until something assigns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountDevicesPresenterFactory implements Factory<AccountDevicesPresenter> {
  private final MembersInjector<AccountDevicesPresenter> membersInjector;

  private AccountDevicesPresenterFactory(
      MembersInjector<AccountDevicesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountDevicesPresenter get() {
    AccountDevicesPresenter instance = new AccountDevicesPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountDevicesPresenter> create(
      MembersInjector<AccountDevicesPresenter> membersInjector) {
    return new AccountDevicesPresenterFactory(membersInjector);
  }
}
