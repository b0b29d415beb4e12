/*
 * Assigns navigator and connectionsLoader on an AccountDevicesPresenter from the two providers
 * given to create(). Each injectMembers call asks each provider anew, and no superclass injector
 * is involved.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;

import javax.inject.Provider;

public final class AccountDevicesPresenterMembersInjector implements MembersInjector<AccountDevicesPresenter> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider;

  private AccountDevicesPresenterMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider) {
    // These asserts take effect only with JVM assertions on; otherwise a null provider is kept and
    // fails at its first get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert connectionsLoaderProvider != null;
    this.connectionsLoaderProvider = connectionsLoaderProvider;
  }

  @Override
  public void injectMembers(AccountDevicesPresenter instance) {
    // Rejecting null up front stops a null presenter from reaching the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view field is not among those assigned here.
    instance.navigator = navigatorProvider.get();
    instance.connectionsLoader = connectionsLoaderProvider.get();
  }

  public static MembersInjector<AccountDevicesPresenter> create(
      Provider<Navigator> navigatorProvider,
      Provider<ConnectionOverviewItemLoader> connectionsLoaderProvider) {
    return new AccountDevicesPresenterMembersInjector(navigatorProvider, connectionsLoaderProvider);
  }
}
