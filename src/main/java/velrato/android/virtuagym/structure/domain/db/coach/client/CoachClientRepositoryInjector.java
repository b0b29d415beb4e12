/*
 * Dagger members injector for CoachClientRepository. injectMembers first delegates to the DbBase
 * injector so inherited fields are filled, then sets the repository's mapper from the provider.
 * The constructor is private, so instances come from create().
 */
package velrato.android.virtuagym.structure.domain.db.coach.client;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import javax.inject.Provider;

public final class CoachClientRepositoryInjector implements MembersInjector<CoachClientRepository> {
   private final MembersInjector<DbBase> parentMembersInjector;
   private final Provider<CoachClientMapper> mapperProvider;

   @Override
   public final void injectMembers(CoachClientRepository instance) {
      // A null target fails at once with a NullPointerException and neither delegate is called.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // The parent injector runs first, so DbBase's fields are set before the subclass mapper
         // is assigned.
         this.parentMembersInjector.injectMembers(instance);
         // Each injection asks the provider again; whether that yields a shared or a new mapper
         // depends on the provider's binding.
         instance.mapper = this.mapperProvider.get();
      }
   }

   private CoachClientRepositoryInjector(MembersInjector<DbBase> parentMembersInjector, Provider<CoachClientMapper> mapperProvider) {
      // These checks run only with assertions enabled; otherwise a null argument is stored and the
      // failure appears during injectMembers.
      assert parentMembersInjector != null;

      this.parentMembersInjector = parentMembersInjector;
      assert mapperProvider != null;

      this.mapperProvider = mapperProvider;
   }

   public static MembersInjector<CoachClientRepository> create(MembersInjector<DbBase> parentMembersInjector, Provider<CoachClientMapper> mapperProvider) {
      return new CoachClientRepositoryInjector(parentMembersInjector, mapperProvider);
   }
}
