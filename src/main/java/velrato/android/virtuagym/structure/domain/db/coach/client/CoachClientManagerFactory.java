/*
 * Dagger factory for CoachClientManager. create() stores the members injector, and every get()
 * constructs a new manager and injects it before handing it back, so no instance is shared between
 * calls.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientManagerFactory implements Factory<CoachClientManager> {
   private final MembersInjector<CoachClientManager> membersInjector;

   @Override
   public final CoachClientManager get() {
      CoachClientManager instance = new CoachClientManager();
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   private CoachClientManagerFactory(MembersInjector<CoachClientManager> membersInjector) {
      // Assertions only fire when the JVM enables them; otherwise a null injector is accepted and
      // fails later, in get().
      assert membersInjector != null;
      this.membersInjector = membersInjector;
   }

   public static Factory<CoachClientManager> create(MembersInjector<CoachClientManager> membersInjector) {
      return new CoachClientManagerFactory(membersInjector);
   }
}
