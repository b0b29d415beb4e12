/*
 * Injects a StatisticsCard in two steps. The base card injector fills the BaseCard members first.
 * Then the presenter field is set from its provider, so StatisticsCard.onViewReady can then link
 * the card to its presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.statistics.view;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter.StatisticsPresenter;

import javax.inject.Provider;

public final class StatisticsCardMembersInjector implements MembersInjector<StatisticsCard> {
  private final MembersInjector<BaseCard> cardInjector;
  private final Provider<StatisticsPresenter> presenterProvider;

  @Override
  public void injectMembers(StatisticsCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // BaseCard members come before the card's own field.
    cardInjector.injectMembers(instance);
    // A value is taken from the provider on each call, so each injected card gets its own lookup.
    instance.presenter = presenterProvider.get();
  }

  private StatisticsCardMembersInjector(MembersInjector<BaseCard> cardInjector, Provider<StatisticsPresenter> presenterProvider) {  
    assert cardInjector != null;
    this.cardInjector = cardInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, since the constructor is private.
   */
  public static MembersInjector<StatisticsCard> create(MembersInjector<BaseCard> cardInjector, Provider<StatisticsPresenter> presenterProvider) {  
    return new StatisticsCardMembersInjector(cardInjector, presenterProvider);
  }
}
