/*
 * Fills the four @Inject fields of SocialSearchPresenter from their Providers. create() stores one
 * provider per field. Each injectMembers call then reads one value from each provider and assigns
 * it to the matching field, in declaration order. The factory in this package calls it right after
 * constructing the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch.SocialSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;

import javax.inject.Provider;

public final class SocialSearchPresenter_MembersInjector
    implements MembersInjector<SocialSearchPresenter> {
  /**
   * One provider per injected field; a provider may hand out a new or a shared object on each
   * get(), depending on its binding.
   */
  private final Provider<SocialSearchSubjects> searchManagerProvider;

  private final Provider<GroupSearchSubjects> groupPresenterProvider;

  private final Provider<UserListEvents> userListPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private SocialSearchPresenter_MembersInjector(
      Provider<SocialSearchSubjects> searchManagerProvider,
      Provider<GroupSearchSubjects> groupPresenterProvider,
      Provider<UserListEvents> userListPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
    assert groupPresenterProvider != null;
    this.groupPresenterProvider = groupPresenterProvider;
    assert userListPresenterProvider != null;
    this.userListPresenterProvider = userListPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SocialSearchPresenter instance) {
    // Fails fast with a descriptive message instead of a bare NullPointerException on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are package-private or public, which lets this class, in the same package,
    // assign them directly.
    instance.searchManager = searchManagerProvider.get();
    instance.groupPresenter = groupPresenterProvider.get();
    instance.userListPresenter = userListPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<SocialSearchPresenter> create(
      Provider<SocialSearchSubjects> searchManagerProvider,
      Provider<GroupSearchSubjects> groupPresenterProvider,
      Provider<UserListEvents> userListPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new SocialSearchPresenter_MembersInjector(
        searchManagerProvider,
        groupPresenterProvider,
        userListPresenterProvider,
        navigatorProvider);
  }
}
