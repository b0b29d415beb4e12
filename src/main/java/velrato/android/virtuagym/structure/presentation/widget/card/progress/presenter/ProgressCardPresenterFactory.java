/*
 * Dagger factory for ProgressCardPresenter. Each get call builds a new presenter with the
 * no-argument constructor and has the members injector fill its fields, so every caller receives
 * its own instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressCardPresenterFactory implements Factory<ProgressCardPresenter> {
   private final MembersInjector<ProgressCardPresenter> membersInjector;

   @Override
   public final ProgressCardPresenter get() {
      ProgressCardPresenter instance = new ProgressCardPresenter();
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   public static Factory<ProgressCardPresenter> create(MembersInjector<ProgressCardPresenter> membersInjector) {
      return new ProgressCardPresenterFactory(membersInjector);
   }

   private ProgressCardPresenterFactory(MembersInjector<ProgressCardPresenter> membersInjector) {
      // The assert runs only when assertions are enabled. Otherwise a null injector is stored and
      // fails in get.
      assert membersInjector != null;

      this.membersInjector = membersInjector;
   }
}
