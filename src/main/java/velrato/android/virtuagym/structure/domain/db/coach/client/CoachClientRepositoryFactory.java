/*
 * Dagger factory for CoachClientRepository. The injector given to create() is applied in get() to
 * a newly constructed repository, which sets the DbBase fields and the mapper before the instance
 * is returned. Each call yields a separate repository.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientRepositoryFactory implements Factory<CoachClientRepository> {
   private final MembersInjector<CoachClientRepository> membersInjector;

   @Override
   public final CoachClientRepository get() {
      CoachClientRepository instance = new CoachClientRepository();
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   private CoachClientRepositoryFactory(MembersInjector<CoachClientRepository> membersInjector) {
      // Relies on JVM assertions; with them disabled, a null injector is stored and only surfaces
      // as an exception inside get().
      assert membersInjector != null;
      this.membersInjector = membersInjector;
   }

   public static Factory<CoachClientRepository> create(MembersInjector<CoachClientRepository> membersInjector) {
      return new CoachClientRepositoryFactory(membersInjector);
   }
}
