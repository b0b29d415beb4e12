/*
 * Sets the navigator, user profile and mailer fields of a CoachHomeAccountPresenter, with one
 * provider get() call each per injection. There is no supertype injector because the presenter
 * extends only Object. The factory's get() runs this right after construction, so each provider is
 * asked once for every presenter built.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class CoachHomeAccountPresenterMembersInjector implements MembersInjector<CoachHomeAccountPresenter> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserProfile> userProvider;
  private final Provider<ContactLauncher> mailerProvider;

  @Override
  public final void injectMembers(CoachHomeAccountPresenter instance) {
    // Rejecting null before any provider call means no provider does work for an injection that
    // cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.user = userProvider.get();
    instance.mailer = mailerProvider.get();
  }

  private CoachHomeAccountPresenterMembersInjector(Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userProvider,
      Provider<ContactLauncher> mailerProvider) {  
    // These checks hold only with assertions enabled; a null provider would otherwise fail later,
    // on the first injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert mailerProvider != null;
    this.mailerProvider = mailerProvider;
  }

  /**
   * The constructor is private, so this static method is the only way to build the injector.
   */
  public static MembersInjector<CoachHomeAccountPresenter> create(
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userProvider,
      Provider<ContactLauncher> mailerProvider) {
    return new CoachHomeAccountPresenterMembersInjector(navigatorProvider, userProvider, mailerProvider);
  }
}
