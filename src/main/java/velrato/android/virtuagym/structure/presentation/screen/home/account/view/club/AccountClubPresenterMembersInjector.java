/*
 * Takes one provider per injected presenter field through create(). Each injectMembers call asks
 * every provider for a value and writes it straight into the presenter's public field. No
 * superclass injector is involved, because AccountClubPresenter extends only Object.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

/**
 * Injects the navigator, user profile, club query and primary colour into an
 * AccountClubPresenter. The view and subscriptions fields are left untouched.
 */
public final class AccountClubPresenterMembersInjector implements MembersInjector<AccountClubPresenter> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<ClubQuery> clubStoreProvider;
  private final Provider<PrimaryColor> primaryColorProvider;

  private AccountClubPresenterMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ClubQuery> clubStoreProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    // The asserts guard construction only with JVM assertions enabled; otherwise a null provider
    // fails later, at its get() call.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert clubStoreProvider != null;
    this.clubStoreProvider = clubStoreProvider;
    assert primaryColorProvider != null;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(AccountClubPresenter instance) {
    // Null instances fail fast with a NullPointerException, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, and each get() result is stored as-is, so a provider
    // returning null leaves that field null.
    instance.navigator = navigatorProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.clubStore = clubStoreProvider.get();
    instance.primaryColor = primaryColorProvider.get();
  }

  public static MembersInjector<AccountClubPresenter> create(
      Provider<Navigator> navigatorProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ClubQuery> clubStoreProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new AccountClubPresenterMembersInjector(
        navigatorProvider,
        userProfileProvider,
        clubStoreProvider,
        primaryColorProvider);
  }
}
