/*
 * Dagger members injector for CoachClientSaver. injectMembers runs the injector of the generic
 * InsertOperation<CoachClient> parent first, then assigns the saver's mapper from saverProvider,
 * which supplies a CoachClientMapper. Instances are built only through create(), because the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import javax.inject.Provider;

public final class CoachClientSaverInjector implements MembersInjector<CoachClientSaver> {
   private final MembersInjector<InsertOperation<CoachClient>> parentMembersInjector;
   private final Provider<CoachClientMapper> saverProvider;

   @Override
   public final void injectMembers(CoachClientSaver instance) {
      // Rejects a null target with a NullPointerException before either injection step runs.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Parent fields must be set first, so the subclass mapper is always assigned on an
         // already parent-injected saver.
         this.parentMembersInjector.injectMembers(instance);
         instance.mapper = this.saverProvider.get();
      }
   }

   private CoachClientSaverInjector(MembersInjector<InsertOperation<CoachClient>> parentMembersInjector, Provider<CoachClientMapper> saverProvider) {
      // Assertion-only null checks: if assertions are off, a null argument is kept and fails later
      // during injectMembers.
      assert parentMembersInjector != null;

      this.parentMembersInjector = parentMembersInjector;
      assert saverProvider != null;

      this.saverProvider = saverProvider;
   }

   public static MembersInjector<CoachClientSaver> create(MembersInjector<InsertOperation<CoachClient>> parentMembersInjector, Provider<CoachClientMapper> saverProvider) {
      return new CoachClientSaverInjector(parentMembersInjector, saverProvider);
   }
}
