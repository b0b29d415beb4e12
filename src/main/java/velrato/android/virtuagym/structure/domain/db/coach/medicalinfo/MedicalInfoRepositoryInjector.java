/*
 * Dagger members injector for MedicalInfoRepository. injectMembers delegates to the DbBase
 * injector first so inherited fields are ready, then assigns the mapper from its provider. The
 * constructor is private, so instances are built through create().
 */
package velrato.android.virtuagym.structure.domain.db.coach.medicalinfo;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfoMapper;

import javax.inject.Provider;

public final class MedicalInfoRepositoryInjector implements MembersInjector<MedicalInfoRepository> {
   private final MembersInjector<DbBase> parentMembersInjector;
   private final Provider<MedicalInfoMapper> mapperProvider;

   @Override
   public final void injectMembers(MedicalInfoRepository instance) {
      // A null target throws a NullPointerException immediately and skips both injection steps.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Parent injection comes first, so the repository's DbBase fields are set before its own
         // mapper.
         this.parentMembersInjector.injectMembers(instance);
         instance.mapper = this.mapperProvider.get();
      }
   }

   private MedicalInfoRepositoryInjector(MembersInjector<DbBase> parentMembersInjector, Provider<MedicalInfoMapper> mapperProvider) {
      // Both checks depend on assertions being enabled; without them, null arguments are kept and
      // fail later in injectMembers.
      assert parentMembersInjector != null;

      this.parentMembersInjector = parentMembersInjector;
      assert mapperProvider != null;

      this.mapperProvider = mapperProvider;
   }

   public static MembersInjector<MedicalInfoRepository> create(MembersInjector<DbBase> parentMembersInjector, Provider<MedicalInfoMapper> mapperProvider) {
      return new MedicalInfoRepositoryInjector(parentMembersInjector, mapperProvider);
   }
}
