/*
 * Fills the navigator, userProfile and externalActionHandler fields of ClubContactPresenter from
 * three providers. injectMembers throws on a null instance and then takes one value from each
 * provider every time it is called. Instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ClubContactPresenter_MembersInjector
    implements MembersInjector<ClubContactPresenter> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<ContactLauncher> contactLauncherProvider;

  @Override
  public final void injectMembers(ClubContactPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.userProfile = userProfileProvider.get();
    // The externalActionHandler field is filled from contactLauncherProvider; both have the type
    // ContactLauncher.
    instance.externalActionHandler = contactLauncherProvider.get();
  }

  private ClubContactPresenter_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ContactLauncher> contactLauncherProvider) {
    // These checks run only when Java assertions are turned on.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert contactLauncherProvider != null;
    this.contactLauncherProvider = contactLauncherProvider;
  }

  public static MembersInjector<ClubContactPresenter> create(
      Provider<Navigator> navigatorProvider, Provider<UserProfile> userProfileProvider,
      Provider<ContactLauncher> contactLauncherProvider) {
      return new ClubContactPresenter_MembersInjector(navigatorProvider, userProfileProvider, contactLauncherProvider);
  }
}
