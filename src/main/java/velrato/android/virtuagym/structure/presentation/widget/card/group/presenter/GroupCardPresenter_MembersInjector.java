/*
 * Fills the navigator field of a GroupCardPresenter from a Navigator provider; the view field is
 * left alone and is set by the card in onViewReady.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class GroupCardPresenter_MembersInjector
    implements MembersInjector<GroupCardPresenter> {
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(GroupCardPresenter instance) {
    // A null presenter fails at once here rather than later, when its fields are read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether presenters share one Navigator depends
    // on how that provider is scoped.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<GroupCardPresenter> create(
      Provider<Navigator> navigatorProvider) {
    return new GroupCardPresenter_MembersInjector(navigatorProvider);
  }

  private GroupCardPresenter_MembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
}
