/*
 * A Dagger members injector for ChallengeCard. It first runs the BaseCard injector so the
 * inherited members are filled, then assigns the card's presenter and userDetails fields from
 * their providers. ChallengeCard.onViewReady reaches it through the view component, so these
 * fields are ready before the card reads them.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;
import javax.inject.Provider;

public final class ChallengeCardMembersInjector implements MembersInjector<ChallengeCard> {
  /**
   * Handles the fields declared in BaseCard. It runs before this class sets its own two fields.
   */
  private final MembersInjector<BaseCard> parentMembersInjector;
  private final Provider<ChallengeCardPresenter> presenterProvider;
  private final Provider<UserProfile> userDetailsProvider;

  private ChallengeCardMembersInjector(
      MembersInjector<BaseCard> parentMembersInjector,
      Provider<ChallengeCardPresenter> presenterProvider,
      Provider<UserProfile> userDetailsProvider) {  
    // These checks only run when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, in injectMembers.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(ChallengeCard instance) {
    // A null card is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    // Each injection calls get() again. Whether the card receives a shared or a fresh presenter
    // depends on the provider's scope.
    instance.mPresenter = presenterProvider.get();
    instance.userDetails = userDetailsProvider.get();
  }

  public static MembersInjector<ChallengeCard> create(
      MembersInjector<BaseCard> parentMembersInjector,
      Provider<ChallengeCardPresenter> presenterProvider,
      Provider<UserProfile> userDetailsProvider) {  
      return new ChallengeCardMembersInjector(parentMembersInjector, presenterProvider, userDetailsProvider);
  }
}
