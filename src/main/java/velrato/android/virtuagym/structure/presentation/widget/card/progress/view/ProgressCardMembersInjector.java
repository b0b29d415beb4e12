/*
 * Injects a ProgressCard. It first runs BaseCard's injector for the inherited fields and then sets
 * presenter from presenterProvider. A null instance throws NullPointerException before either
 * step. Each injection calls presenterProvider.get once, so the presenter a card receives depends
 * on that Provider.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter;

public final class ProgressCardMembersInjector implements MembersInjector<ProgressCard> {
   private final MembersInjector<BaseCard> cardMembersInjector;
   private final Provider<ProgressCardPresenter> presenterProvider;

   @Override
   public final void injectMembers(ProgressCard instance) {
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Base-class fields are filled before the subclass field, the same order as the class
         // hierarchy.
         this.cardMembersInjector.injectMembers(instance);
         instance.presenter = this.presenterProvider.get();
      }
   }

   public static MembersInjector<ProgressCard> create(MembersInjector<BaseCard> cardMembersInjector,
           Provider<ProgressCardPresenter> presenterProvider) {
      return new ProgressCardMembersInjector(cardMembersInjector, presenterProvider);
   }

   private ProgressCardMembersInjector(MembersInjector<BaseCard> cardMembersInjector,
           Provider<ProgressCardPresenter> presenterProvider) {
      // Both asserts are checked only when assertions are enabled. Otherwise a null argument is
      // stored and fails in injectMembers.
      assert cardMembersInjector != null;

      this.cardMembersInjector = cardMembersInjector;
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }
}
